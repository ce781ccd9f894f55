/*
 * Field registrations, the lifecycle owner and the pendingRebind flag form the shared state: a
 * change in a registered observable reaches handleFieldChange, which queues at most one rebind
 * through requestRebind, and the posted runnable clears the flag before executePendingBindings
 * runs the generated code.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime): the base of
 * the generated bindings. Maps the tagged views of an inflated layout to binding slots, watches the observables
 * executeBindings reads and, after a change, runs executeBindings again on the main thread.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** Tag key for the binding on its root view; no package has resource ids 0x7e...... */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int REBIND = 1;
    private static final int HALTED = 2;
    private static final int REBOUND = 3;

    private static final CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void> REBIND_NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                @Override
                public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int mode, Void unused) {
                    if (mode == REBIND) {
                        if (!callback.onPreBind(sender)) {
                            sender.rebindHalted = true;
                        }
                    } else if (mode == HALTED) {
                        callback.onCanceled(sender);
                    } else {
                        callback.onBound(sender);
                    }
                }
            };

    private final View root;
    private final Registration[] registrations;
    private final Handler handler;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs the bindings whether or not the root is attached to a window; the library
            // instead defers them until the root is attached again.
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executing;
    private boolean rebindHalted;
    private boolean inLiveDataRegistration;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> rebindCallbacks;
    private LifecycleOwner lifecycleOwner;
    private OnStartListener onStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        this.root = root;
        this.registrations = new Registration[localFieldCount];
        this.handler = new Handler(Looper.myLooper());
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new OnStartListener(this);
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.setLifecycleOwner(owner);
            }
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (rebindCallbacks == null) {
            rebindCallbacks = new CallbackRegistry<>(REBIND_NOTIFIER);
        }
        rebindCallbacks.add(listener);
    }

    /** Runs the pending bindings now, unless an OnRebindCallback halts them. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            rebindHalted = false;
            if (rebindCallbacks != null) {
                rebindCallbacks.notifyCallbacks(this, REBIND, null);
                if (rebindHalted) {
                    rebindCallbacks.notifyCallbacks(this, HALTED, null);
                }
            }
            if (!rebindHalted) {
                executeBindings();
                if (rebindCallbacks != null) {
                    rebindCallbacks.notifyCallbacks(this, REBOUND, null);
                }
            }
        } finally {
            executing = false;
        }
    }

    /** Stops listening to every registered observable. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            if (registrations[i] != null) {
                registrations[i].unregister();
                registrations[i] = null;
            }
        }
    }

    /** Posts a rebind to the binding's thread; while the lifecycle owner is not started, waits for its ON_START. */
    protected void requestRebind() {
        // There is no containing binding here, so an included layout's binding queues and runs its
        // own rebind; in the library it passes the request to the binding that includes it.
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts through a Handler on the creating Looper; on API 16 and later the library waits
        // for the next Choreographer frame instead.
        handler.post(rebindRunnable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PropertyRegistration::new);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, ListRegistration::new);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        inLiveDataRegistration = true;
        try {
            return updateRegistration(localFieldId, observable, LiveDataRegistration::new);
        } finally {
            inLiveDataRegistration = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, RegistrationFactory factory) {
        Registration old = registrations[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.unregister();
            registrations[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        Registration registration = factory.create(this, localFieldId, observable);
        registrations[localFieldId] = registration;
        registration.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /**
     * Walks the inflated tree: the root tagged "layout/NAME_N" goes to slot N, a view tagged "binding_N" to slot N,
     * a view whose id is in viewsWithIds to the slot given there, and an included layout's root is bound with its
     * own binding, which goes to the slot includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = tagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : findInclude(child, included, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(View child, String[] layouts, int from) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return -1;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included at a binding slot: their layout names, the slots their bindings go to, their ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private interface RegistrationFactory {
        Registration create(ViewDataBinding binding, int localFieldId, Object target);
    }

    /** A listener on one observable; holds its binding weakly so the observable does not keep the views alive. */
    private abstract static class Registration {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void register();

        abstract void unregister();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                unregister();
            } else {
                b.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class PropertyRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Object target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class ListRegistration extends Registration {
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                changed(0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                changed(0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                changed(0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                changed(0);
            }
        };

        ListRegistration(ViewDataBinding binding, int localFieldId, Object target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ((ObservableList) target).addOnListChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((ObservableList) target).removeOnListChangedCallback(callback);
        }
    }

    /** Observes a LiveData only while the binding has a lifecycle owner, as the real runtime does. */
    private static final class LiveDataRegistration extends Registration implements Observer<Object> {
        /**
         * Holds the owner strongly; the library keeps only a weak reference to it.
         */
        private LifecycleOwner owner;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, Object target) {
            super(binding, localFieldId, target);
        }

        @Override
        void register() {
            ViewDataBinding b = binding.get();
            setLifecycleOwner(b == null ? null : b.lifecycleOwner);
        }

        @Override
        void unregister() {
            ((LiveData<?>) target).removeObserver(this);
            owner = null;
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            LiveData<?> liveData = (LiveData<?>) target;
            if (owner != null) {
                liveData.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                liveData.observe(newOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding b = binding.get();
            if (event == Lifecycle.Event.ON_START && b != null) {
                b.executePendingBindings();
            }
        }
    }
}
