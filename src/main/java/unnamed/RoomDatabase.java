package unnamed;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

/**
 * Room's database base class under the member names the generated AppDatabase_Impl overrides:
 * each of Room's own members hands on to the one the Impl writes.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    /**
     * Raw types let the generated subclass return its own collections. They reach Room through the
     * typed overrides below without a check.
     */
    public abstract OpenHelper createOpenHelper();

    public abstract Map requiredTypeConverters();

    public abstract Set requiredAutoMigrationSpecs();

    public abstract List autoMigrations();

    /**
     * Room calls the protected members, and each one forwards to an abstract one. The generated
     * subclass must implement all four.
     */
    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return requiredTypeConverters();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return requiredAutoMigrationSpecs();
    }

    /**
     * specs is not handed on: autoMigrations() builds its list without them.
     */
    @Override
    public List<androidx.room.migration.Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        return autoMigrations();
    }
}
