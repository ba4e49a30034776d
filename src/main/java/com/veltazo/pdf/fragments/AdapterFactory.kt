/*
 * Builds a new result-list adapter on each call, and SearchFragment uses it as a lazy initializer.
 */
package com.veltazo.pdf.fragments

import app.adapters.FileAdapter as SearchAdapter

object AdapterFactory : () -> SearchAdapter {
    override fun invoke(): SearchAdapter {
        return SearchAdapter()
    }
}
