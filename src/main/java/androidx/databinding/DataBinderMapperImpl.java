/*
 * Turns a layout resource id into the binding object for views already inflated from it.
 * DataBindingUtil passes in the root view, and a switch picks one of sixteen binding classes. Each
 * of those classes finds its child views from that root in its constructor. The array overload
 * passes its first view to the single-view one. The tag and BR-id lookups answer with fixed
 * values.
 */
package androidx.databinding;

import android.view.View;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.databinding.ActivityDeatilBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityDeclareBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityFeedBackBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityFeedbackListBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityMainBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityMemberBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityRecordBindingImpl;
import com.zaltevio.lexicon.databinding.ActivitySearchBindingImpl;
import com.zaltevio.lexicon.databinding.ActivitySearchResultBindingImpl;
import com.zaltevio.lexicon.databinding.ActivitySettingBindingImpl;
import com.zaltevio.lexicon.databinding.ActivitySplashBindingImpl;
import com.zaltevio.lexicon.databinding.ActivityWebviewBindingImpl;
import com.zaltevio.lexicon.databinding.FragmentFyBindingImpl;
import com.zaltevio.lexicon.databinding.FragmentHomeBindingImpl;
import com.zaltevio.lexicon.databinding.FragmentMineBindingImpl;
import com.zaltevio.lexicon.databinding.FragmentStuBindingImpl;

/**
 * The mapper the binding compiler would write: DataBindingUtil asks it for the binding of a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids with no case here give null, so DataBindingUtil returns null for them. A new
     * layout needs its own case, or BaseActivity's dataBinding ends up null for that screen.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_deatil:
                return new ActivityDeatilBindingImpl(component, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, view);
            case R.layout.activity_search_result:
                return new ActivitySearchResultBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_record:
                return new ActivityRecordBindingImpl(component, view);
            case R.layout.activity_declare:
                return new ActivityDeclareBindingImpl(component, view);
            case R.layout.activity_feed_back:
                return new ActivityFeedBackBindingImpl(component, view);
            case R.layout.activity_feedback_list:
                return new ActivityFeedbackListBindingImpl(component, view);
            case R.layout.activity_webview:
                return new ActivityWebviewBindingImpl(component, view);
            case R.layout.activity_member:
                return new ActivityMemberBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_fy:
                return new FragmentFyBindingImpl(component, view);
            case R.layout.fragment_stu:
                return new FragmentStuBindingImpl(component, view);
            case R.layout.fragment_mine:
                return new FragmentMineBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is used. A null or empty array gives null instead of an index
        // error.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so a lookup by a view's tag never finds a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here, so every id converts to null.
        return null;
    }
}
