/*
 * Behaves like the library's PropertyChangeRegistry, passing sender and property id straight
 * through.
 */
package androidx.databinding;

/**
 * Stand-in for the data binding runtime's PropertyChangeRegistry: the OnPropertyChangedCallback list of an
 * Observable.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                                             int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }
}
