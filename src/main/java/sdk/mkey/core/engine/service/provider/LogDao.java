package sdk.mkey.core.engine.service.provider;

import java.util.List;

import app.softkey.sdk.core.util.Database;

/** The SDK's log lines in its database. */
public class LogDao {
    private final Database database;

    LogDao(Database database) {
        this.database = database;
    }

    /** Every line, oldest first, as "time<TAB>tag<TAB>msg" (time in ms). */
    public List<String> queryAll() {
        return database.queryLogs();
    }

    /** Drops the lines up to and including the given time, once they are uploaded. */
    public void deleteUpTo(long time) {
        database.deleteLogsBefore(time + 1);
    }
}
