/*
 * Opens one `AppDatabase` lazily from settings and runs blocks against it, with retries and error
 * mapping. `getDatabase` uses double-checked locking: a volatile read without the lock, then a
 * second check under the mutex. `withDatabase` retries through the retrier by default. It turns
 * recoverable exceptions into a `DatabaseException`, and `onError`'s value becomes the result.
 * `openFlow` wraps `withDatabase` in a cold flow, so every collection runs it again.
 */
package unnamed

import com.cyneren.audioconnect.db.AppDatabase
import com.cyneren.audioconnect.db.DatabaseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DatabaseProvider(private val settings: SettingsSource, config: DatabaseConfig) {

    /**
     * The timeout and retry delay for the retrier come from the config passed to the constructor.
     */
    private val retrier: Retrier = Retrier(
        RetryPolicy(
            Timeout(config.timeoutMillis),
            DelaySchedule(Delay(config.retryDelayMillis), DelayStep(DelayStepKinds.DEFAULT, null)),
            RetryFilter.DEFAULT,
            RetryListener(null)
        ),
        RetryWhen(RetryPredicate(null), null)
    )
    private val mutex = Mutex()
    /**
     * The field is volatile so that the unlocked read in `getDatabase` sees a reference published
     * by another coroutine.
     */
    @Volatile
    private var database: AppDatabase? = null

    fun <T> openFlow(
        name: String,
        block: suspend FlowCollector<T>.(db: AppDatabase) -> Unit,
        onError: suspend (error: DatabaseException) -> Unit
    ): Flow<T> {
        return flow {
            // Retry is left at its default of true, and the flow's collector acts as the receiver
            // for the block.
            withDatabase(name, onError = onError) { db -> block(db) }
        }
    }

    // Recoverable failures are wrapped in a DatabaseException and handed to onError.
    suspend fun <T> withDatabase(
        name: String,
        retry: Boolean = true,
        onError: suspend (error: DatabaseException) -> T,
        block: suspend (db: AppDatabase) -> T
    ): T {
        try {
            try {
                if (retry) {
                    return Retrying.run(
                        retrier,
                        Exception::class,
                        RetryBlock({ block(getDatabase()) }, null),
                        RetryFallback(null)
                    ) as T
                }
                return block(getDatabase())
            } catch (error: Throwable) {
                // Only recoverable `Exception`s are wrapped with the operation name; recoverable
                // non-`Exception` throwables and non-recoverable ones pass through as they are.
                if (ErrorChecks.isRecoverable(error)) {
                    if (error is Exception) {
                        throw DatabaseException("DB error during \"$name\"", error)
                    }
                    throw error
                }
                throw error
            }
        } catch (error: Throwable) {
            // Only a recoverable `DatabaseException` reaches `onError`; everything else propagates
            // to the caller.
            if (!ErrorChecks.isRecoverable(error)) {
                throw error
            }
            if (error !is DatabaseException) {
                throw error
            }
            return onError(error)
        }
    }

    suspend fun getDatabase(): AppDatabase {
        if (database != null) {
            return database!!
        }
        return mutex.withLock {
            // This second check stops two coroutines that both saw null from opening the database
            // twice. If `settings.open()` throws, the field stays null and the next call tries
            // again.
            if (database != null) {
                return@withLock database!!
            }
            database = settings.open()
            database!!
        }
    }

    companion object {
        val LOG = Logger(DatabaseProvider::class.simpleName ?: "anonymous")
    }
}
