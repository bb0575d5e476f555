// Stand-in for androidx.sqlite's bundled JVM driver (sqlite-bundled), which no registry serves
// here: each connection Room opens is a sqlite-jdbc connection on the same file.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException
import java.sql.Types
import java.util.Properties

class BundledSQLiteDriver : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection =
        jdbc { JdbcConnection(org.sqlite.JDBC.createConnection("jdbc:sqlite:$fileName", Properties())) }
}

private inline fun <T> jdbc(block: () -> T): T = try {
    block()
} catch (e: SQLException) {
    throw SQLiteException("Error code: ${e.errorCode}, message: ${e.message}")
}

private class JdbcConnection(private val connection: Connection) : SQLiteConnection {
    /** SQLite runs in autocommit mode; Room begins and ends its transactions with statements. */
    var transaction = false

    override fun inTransaction() = transaction

    override fun prepare(sql: String): SQLiteStatement = jdbc { JdbcStatement(this, connection.prepareStatement(sql), sql) }

    override fun close() = jdbc { connection.close() }
}

/** Bind indices start at 1, as in SQLite and JDBC; column indices start at 0, JDBC's at 1. */
private class JdbcStatement(
    private val owner: JdbcConnection,
    private val statement: PreparedStatement,
    sql: String,
) : SQLiteStatement {
    private val words = sql.trim().uppercase().split(Regex("\\s+"))

    /** true for a statement that begins a transaction, false for one that ends it. */
    private val transaction = when (words[0]) {
        "BEGIN" -> true
        "COMMIT", "END" -> false
        "ROLLBACK" -> if ("TO" in words) null else false
        else -> null
    }
    private var results: ResultSet? = null
    private var executed = false

    override fun bindBlob(index: Int, value: ByteArray) = jdbc { statement.setBytes(index, value) }
    override fun bindDouble(index: Int, value: Double) = jdbc { statement.setDouble(index, value) }
    override fun bindLong(index: Int, value: Long) = jdbc { statement.setLong(index, value) }
    override fun bindText(index: Int, value: String) = jdbc { statement.setString(index, value) }
    override fun bindNull(index: Int) = jdbc { statement.setNull(index, Types.NULL) }

    override fun getBlob(index: Int): ByteArray = jdbc { row().getBytes(index + 1) ?: ByteArray(0) }
    override fun getDouble(index: Int) = jdbc { row().getDouble(index + 1) }
    override fun getLong(index: Int) = jdbc { row().getLong(index + 1) }
    override fun getText(index: Int): String = jdbc { row().getString(index + 1) ?: "" }
    override fun isNull(index: Int) = jdbc { row().getObject(index + 1) == null }

    override fun getColumnType(index: Int) = jdbc {
        when (row().getObject(index + 1)) {
            null -> 5
            is Int, is Long -> 1
            is Float, is Double -> 2
            is ByteArray -> 4
            else -> 3
        }
    }

    override fun getColumnCount() = jdbc { (results?.metaData ?: statement.metaData)?.columnCount ?: 0 }
    override fun getColumnName(index: Int): String = jdbc { (results?.metaData ?: statement.metaData).getColumnName(index + 1) }

    override fun step(): Boolean = jdbc {
        if (!executed) {
            executed = true
            if (statement.execute()) results = statement.resultSet
            transaction?.let { owner.transaction = it }
        }
        results?.next() ?: false
    }

    override fun reset() = jdbc {
        results?.close()
        results = null
        executed = false
    }

    override fun clearBindings() = jdbc { statement.clearParameters() }

    override fun close() = jdbc {
        results?.close()
        statement.close()
    }

    private fun row() = results ?: throw SQLiteException("no row")
}
