/*
 * Room queries on the config table: load the stored profiles of one type as live data, or store or
 * delete one by id.
 */
package com.gt.autoclicker.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.automation.MacroProfile

@Dao
interface ConfigDao {

    /**
     * Rows whose type is null never match, since NULL = :type is not true in SQL.
     */
    @Query("SELECT profile FROM config WHERE type = :type")
    fun loadConfigs(type: Int): LiveData<List<MacroProfile>>

    /** Stores the configuration, replacing the one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: ConfigEntity)

    @Query("DELETE FROM config WHERE id = :id")
    suspend fun deleteConfig(id: String)
}
