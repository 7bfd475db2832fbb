package androidx.databinding;

/** The component interface the binding compiler would write; this app's layouts use no binding adapters. */
public interface DataBindingComponent {
}
