// Backend SDK stand-in: a user request.
package com.zsxf.framework.bean.req;

public class ReqUser extends ReqBase {
}
