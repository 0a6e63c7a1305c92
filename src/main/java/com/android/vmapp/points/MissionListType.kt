package com.android.vmapp.points

import com.google.gson.reflect.TypeToken

// The Gson type of the Remote Config mission list.
class MissionListType : TypeToken<List<MissionModel>>()
