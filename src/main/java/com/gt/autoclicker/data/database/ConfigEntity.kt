package com.gt.autoclicker.data.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import app.automation.MacroProfile
import com.google.gson.Gson

/**
 * One stored configuration: the profile kept as JSON, with its id and type as columns to query by.
 */
@Entity(tableName = "config")
class ConfigEntity(@PrimaryKey val id: String, val type: Int?, val profile: MacroProfile) {

    @Ignore
    constructor(profile: MacroProfile) : this(profile.id, profile.type, profile)

    class Converter {
        @TypeConverter
        fun toJson(profile: MacroProfile): String = gson.toJson(profile)

        @TypeConverter
        fun fromJson(json: String): MacroProfile = gson.fromJson(json, MacroProfile::class.java)
    }

    private companion object {
        val gson = Gson()
    }
}
