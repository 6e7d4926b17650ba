/*
 * Background whose resource is an Int, plus an isPro flag kept by this subclass.
 */
package com.obrinex.androidbase.model

class LocalBackground(name: String, resource: Int, val isPro: Boolean) : BackgroundModel(name, resource) {

}
