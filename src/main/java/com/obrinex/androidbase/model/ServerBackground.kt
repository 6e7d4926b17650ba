/*
 * Background whose resource is a URL string handed to the base class.
 */
package com.obrinex.androidbase.model

class ServerBackground(name: String, url: String) : BackgroundModel(name, url) {

}
