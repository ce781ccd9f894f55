package androidx.databinding;

/**
 * Stand-in for the data binding runtime's OnRebindCallback: told before a binding re-runs its bindings (and may
 * halt them), when they were halted, and after they ran.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
