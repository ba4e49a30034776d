// Stands in for zhanghai's fast-scroll library, me.zhanghai.android.fastscroll.PopupTextProvider
// (the text shown beside the scroll thumb; nothing draws it here).
package me.zhanghai.android.fastscroll;

public interface PopupTextProvider {
    /** The lists name it getSectionName, getSectionTitle or getSortKey. */
    default String getSectionName(int position) {
        // Empty by default; the library's one method is abstract.
        return "";
    }

    default String getSectionTitle(int position) {
        return getSectionName(position);
    }

    default String getSortKey(int position) {
        return getSectionName(position);
    }
}
