package com.fentevan.health.ui.activity.sleep

import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.SleepDao

/** Supplies the sleep report screen's records: the database's sleep DAO, opened on first use. */
class SleepReportAdapter : () -> SleepDao {
    override fun invoke(): SleepDao = SQLDatabase.getInstance().sleepDao()
}
