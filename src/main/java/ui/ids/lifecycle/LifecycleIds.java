/*
 * Declares one compile-time int identifier constant, grouped inside a nested static holder class.
 */
package ui.ids.lifecycle;

public final class LifecycleIds {
    public static final class ViewTreeLifecycleOwnerId {
        public static final int view_tree_lifecycle_owner = 2131363079;
    }
}
