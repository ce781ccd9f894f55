/*
 * Imitates the library's list-change registry, building a new int[] for each notification.
 */
package androidx.databinding;

/**
 * Stand-in for the data binding runtime's ListChangeRegistry: the OnListChangedCallback list of an ObservableList,
 * telling each callback which range changed. The change argument is {start, to, count}, or null for "all".
 */
public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                                             int type, int[] change) {
                    switch (type) {
                        case CHANGED:
                            if (change == null) {
                                callback.onChanged(sender);
                            } else {
                                callback.onItemRangeChanged(sender, change[0], change[2]);
                            }
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, change[0], change[2]);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, change[0], change[1], change[2]);
                            break;
                        // Any type other than CHANGED, INSERTED or MOVED is reported as a removal;
                        // in the library an unknown type calls onChanged.
                        default:
                            callback.onItemRangeRemoved(sender, change[0], change[2]);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, CHANGED, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[]{start, 0, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[]{start, 0, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new int[]{from, to, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[]{start, 0, count});
    }
}
