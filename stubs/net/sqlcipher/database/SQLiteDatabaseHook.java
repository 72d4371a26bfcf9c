package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's hook, whose native library cannot load on the JVM that runs this app
 * here. The stand-in SQLiteOpenHelper calls both methods each time it opens a database.
 */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
