/*
 * Captures the nullable List<ToolTipInfoModel?> type so Gson can deserialize the list despite
 * generic type erasure.
 */
package com.obrinex.androidbase.navigation.remote_config

import com.obrinex.androidbase.model.ToolTipInfoModel
import com.google.gson.reflect.TypeToken

class ToolTipInfoListType : TypeToken<List<ToolTipInfoModel?>?>()
