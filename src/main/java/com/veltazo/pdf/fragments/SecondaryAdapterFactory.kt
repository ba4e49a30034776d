/*
 * Builds a new folder sheet adapter on each call, and SearchFragment uses it as the lazy
 * initializer for its folder adapter.
 */
package com.veltazo.pdf.fragments

import app.adapters.FolderSheetAdapter as FolderAdapter

object SecondaryAdapterFactory : () -> FolderAdapter {
    override fun invoke(): FolderAdapter {
        return FolderAdapter()
    }
}
