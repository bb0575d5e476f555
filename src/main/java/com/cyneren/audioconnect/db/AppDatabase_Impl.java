/*
 * Concrete database that builds each DAO lazily and supplies Room with its invalidation tracker,
 * type-converter map, auto-migrations and open helper. Each LazyValue field calls a static factory
 * that passes this database into the DAO constructor, so an accessor returns the same instance
 * after its first call.
 */
package com.cyneren.audioconnect.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeviceConnectionDao;
import unnamed.IconProvider;
import androidx.room.InvalidationTracker;
import unnamed.LazyValue;
import unnamed.Migration;
import unnamed.OpenHelper;
import kotlin.jvm.internal.Reflection;
import unnamed.DeviceDao;
import unnamed.ThirdDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The lambda captures this, so the DAO is constructed only when deviceDao() first reads the
     * value.
     */
    public final LazyValue _deviceDao = new LazyValue(() -> createDeviceDao(this));

    public final LazyValue _deviceConnectionDao = new LazyValue(() -> createDeviceConnectionDao(this));

    public final LazyValue _thirdDao = new LazyValue(() -> createThirdDao(this));

    @Override
    public final DeviceDao deviceDao() {
        return (DeviceDao) this._deviceDao.getValue();
    }

    @Override
    public final DeviceConnectionDao deviceConnectionDao() {
        return (DeviceConnectionDao) this._deviceConnectionDao.getValue();
    }

    @Override
    public final ThirdDao thirdDao() {
        return (ThirdDao) this._thirdDao.getValue();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap firstMap = new LinkedHashMap();
        LinkedHashMap secondMap = new LinkedHashMap();

        // The tracker watches the "devices" and "device_connections" tables, and both maps passed
        // in are empty.
        return new InvalidationTracker(
                this,
                firstMap,
                secondMap,
                new String[] {"devices", "device_connections"}
        );
    }

    @Override
    public final Map requiredTypeConverters() {
        // Each DAO class is keyed by its Kotlin class and mapped to IconProvider.DEFAULT; the
        // LinkedHashMap keeps insertion order.
        LinkedHashMap result = new LinkedHashMap();

        result.put(
                Reflection.getOrCreateKotlinClass(DeviceDao.class),
                IconProvider.DEFAULT
        );

        result.put(
                Reflection.getOrCreateKotlinClass(DeviceConnectionDao.class),
                IconProvider.DEFAULT
        );

        result.put(
                Reflection.getOrCreateKotlinClass(ThirdDao.class),
                IconProvider.DEFAULT
        );

        return result;
    }

    @Override
    public final Set requiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so an empty set is returned.
        return new LinkedHashSet();
    }

    @Override
    public final List autoMigrations() {
        // A fresh list holding one Migration is built on every call.
        ArrayList result = new ArrayList();
        result.add(new Migration());
        return result;
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelper(this);
    }

    public static final DeviceDao createDeviceDao(AppDatabase_Impl database) {
        return new DeviceDao(database);
    }

    public static final DeviceConnectionDao createDeviceConnectionDao(AppDatabase_Impl database) {
        return new DeviceConnectionDao(database);
    }

    public static final ThirdDao createThirdDao(AppDatabase_Impl database) {
        return new ThirdDao(database);
    }
}
