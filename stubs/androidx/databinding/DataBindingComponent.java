// Stand-in for androidx.databinding.DataBindingComponent (the per-app interface the data-binding
// compiler generates; no artifact holds it). The app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
