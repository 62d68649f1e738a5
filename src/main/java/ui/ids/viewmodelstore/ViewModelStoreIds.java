/*
 * Declares a single compile-time int identifier constant, held in a nested static class.
 */
package ui.ids.viewmodelstore;

public final class ViewModelStoreIds {
    public static final class ViewTreeViewModelStoreOwnerId {
        public static final int view_tree_view_model_store_owner = 2131363082;
    }
}
