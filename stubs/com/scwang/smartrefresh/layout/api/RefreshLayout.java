// Stand-in for SmartRefreshLayout's RefreshLayout, which is not served: the type the page's listener gets.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike SmartRefreshLayout's interface, which declares the layout's methods.
 */
public interface RefreshLayout {
}
