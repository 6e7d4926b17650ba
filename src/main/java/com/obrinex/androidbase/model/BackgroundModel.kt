/*
 * Named background whose resource can be any type; toString prints only the name and leaves the
 * resource out.
 */
package com.obrinex.androidbase.model

import java.io.Serializable

open class BackgroundModel(val name: String, val resource: Any) : Serializable {
    override fun toString(): String {
        return "BackgroundModel(name='$name')"
    }
}
