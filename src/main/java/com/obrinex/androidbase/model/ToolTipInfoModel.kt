/*
 * Gson maps tooltip JSON onto these classes through the b_2 alias of SerializedName: a type string
 * and a Data block holding title, description and button title lists plus an event count. Every
 * field is nullable and starts as null, so any key missing from the JSON stays null.
 */
package com.obrinex.androidbase.model

import com.google.gson.annotations.SerializedName as b_2

class ToolTipInfoModel {
    @b_2("data")
    var data: Data? = null

    @b_2("type")
    var type: String? = null

    class Data {
        @b_2("button_title")
        var buttonTitle: List<ButtonTitle>? = null

        @b_2("description")
        var description: List<Description>? = null

        /**
         * Stays null when the JSON has no event_count key, so callers must check it before use.
         */
        @b_2("event_count")
        var eventCount: Int? = null

        @b_2("title")
        var title: List<Title>? = null

        /**
         * ButtonTitle, Description and Title share one code and content shape but are kept as
         * separate classes.
         */
        class ButtonTitle {
            @b_2("code")
            var code: String? = null

            @b_2("content")
            var content: String? = null
        }

        class Description {
            @b_2("code")
            var code: String? = null

            @b_2("content")
            var content: String? = null
        }

        class Title {
            @b_2("code")
            var code: String? = null

            @b_2("content")
            var content: String? = null
        }
    }
}
