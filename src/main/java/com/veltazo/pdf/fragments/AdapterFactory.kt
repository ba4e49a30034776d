package com.veltazo.pdf.fragments

import adapters.SearchAdapter

/**
 * Passed to lazy() as the initializer for the search adapter.
 */
object AdapterFactory : () -> SearchAdapter {
    override fun invoke(): SearchAdapter {
        return SearchAdapter()
    }
}
