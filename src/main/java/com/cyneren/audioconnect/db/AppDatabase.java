/*
 * Abstract Room database declaring three DAO accessors, which AppDatabase_Impl implements along
 * with the schema wiring.
 */
package com.cyneren.audioconnect.db;

import unnamed.DeviceConnectionDao;
import unnamed.RoomDatabase;
import unnamed.DeviceDao;
import unnamed.ThirdDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DeviceDao deviceDao();

    public abstract DeviceConnectionDao deviceConnectionDao();

    public abstract ThirdDao thirdDao();
}
