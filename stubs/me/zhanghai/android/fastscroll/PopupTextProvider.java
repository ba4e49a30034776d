// Stands in for zhanghai's fast-scroll library, me.zhanghai.android.fastscroll.PopupTextProvider
// (the text shown beside the scroll thumb; no code here asks it for any).
package me.zhanghai.android.fastscroll;

public interface PopupTextProvider {
}
