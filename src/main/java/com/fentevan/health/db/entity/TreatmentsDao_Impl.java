/*
 * Stores and reads treatments and their three kinds of child rows (medication info, medication
 * times and marks) through Room's SQLite connection API. Each write goes through a per-table
 * adapter that binds entity fields to an INSERT OR REPLACE or DELETE statement. Reads select
 * treatments newest first, collect their ids into three LongSparseArray maps, fill those maps with
 * one IN query per child table, and then build TreatmentsWithAll objects from the rows and the
 * filled lists. Enum columns are stored as the constant's name by switch-based converters that
 * throw on an unknown value. The combined insertOrUpdate runs the interface's default body inside
 * one transaction, and that body calls back into the single-table inserts here.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class TreatmentsDao_Impl implements TreatmentsDao {
    /**
     * Database handle given to the constructor; every operation below gets its SQLiteConnection
     * from it through DBUtil or FlowUtil.
     */
    private final RoomDatabase __db;
    /**
     * Binds the seven placeholders in the order of the column list in createQuery, with id last.
     * An entity whose id is 0 reaches SQL as nullif(0, 0) = NULL, so it is not stored under key 0.
     * An id of 5 is sent as 5, and REPLACE swaps out any row that already uses that key.
     */
    private final EntityInsertAdapter<TreatmentEntity> __insertAdapterOfTreatmentEntity = new EntityInsertAdapter<TreatmentEntity>() {
        @Override // androidx.room.EntityInsertAdapter
        public void bind(SQLiteStatement statement, TreatmentEntity entity) {
            // name is the only nullable field in this adapter, so it alone gets a bindNull branch.
            if (entity.getName() == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.getName());
            }
            statement.bindLong(2, entity.getAddTime());
            statement.bindLong(3, entity.getStartTime());
            statement.bindLong(4, entity.getEndTime());
            // frequency and colorStyle are stored as their constant names. A null value fails
            // inside the converter's switch with a NullPointerException before any row is written.
            statement.bindText(5, TreatmentsDao_Impl.this.__Frequency_enumToString(entity.getFrequency()));
            statement.bindText(6, TreatmentsDao_Impl.this.__ColorStyle_enumToString(entity.getColorStyle()));
            // id is bound last because it fills the nullif(?, 0) slot, the seventh placeholder.
            statement.bindLong(7, entity.getId());
        }

        @Override // androidx.room.EntityInsertAdapter
        public String createQuery() {
            return "INSERT OR REPLACE INTO `TreatmentEntity` (`name`,`addTime`,`startTime`,`endTime`,`frequency`,`colorStyle`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }
    };
    /**
     * Adapter for MedicationTimeEntity rows. It binds treatmentId, time and isOn, then id, which
     * again passes through nullif so that 0 becomes NULL.
     */
    private final EntityInsertAdapter<MedicationTimeEntity> __insertAdapterOfMedicationTimeEntity = new EntityInsertAdapter<MedicationTimeEntity>() {
        @Override // androidx.room.EntityInsertAdapter
        public void bind(SQLiteStatement statement, MedicationTimeEntity entity) {
            statement.bindLong(1, entity.getTreatmentId());
            statement.bindLong(2, entity.getTime());
            // The boolean is stored as the integer 1 or 0. The read in the medication-time fetch
            // treats any nonzero value as true.
            statement.bindLong(3, entity.isOn() ? 1L : 0L);
            statement.bindLong(4, entity.getId());
        }

        @Override // androidx.room.EntityInsertAdapter
        public String createQuery() {
            return "INSERT OR REPLACE INTO `MedicationTimeEntity` (`treatmentId`,`time`,`isOn`,`id`) VALUES (?,?,?,nullif(?, 0))";
        }
    };
    /**
     * Adapter for MedicationInfoEntity rows. name and unit may be null and are bound as SQL NULL
     * in that case.
     */
    private final EntityInsertAdapter<MedicationInfoEntity> __insertAdapterOfMedicationInfoEntity = new EntityInsertAdapter<MedicationInfoEntity>() {
        @Override // androidx.room.EntityInsertAdapter
        public void bind(SQLiteStatement statement, MedicationInfoEntity entity) {
            statement.bindLong(1, entity.getTreatmentId());
            if (entity.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, entity.getName());
            }
            // all and once go through bindDouble. The read casts the double back to float, and
            // because widening a float to double is exact, the same value comes back.
            statement.bindDouble(3, entity.getAll());
            statement.bindDouble(4, entity.getOnce());
            if (entity.getUnit() == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, entity.getUnit());
            }
            statement.bindLong(6, entity.getId());
        }

        @Override // androidx.room.EntityInsertAdapter
        public String createQuery() {
            return "INSERT OR REPLACE INTO `MedicationInfoEntity` (`treatmentId`,`name`,`all`,`once`,`unit`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
        }
    };
    /**
     * Adapter for MarkEntity rows, which point at both a treatment and a target time id.
     */
    private final EntityInsertAdapter<MarkEntity> __insertAdapterOfMarkEntity = new EntityInsertAdapter<MarkEntity>() {
        @Override // androidx.room.EntityInsertAdapter
        public void bind(SQLiteStatement statement, MarkEntity entity) {
            statement.bindLong(1, entity.getTreatmentId());
            statement.bindLong(2, entity.getTargetTimeId());
            statement.bindLong(3, entity.getMarkTime());
            // Mark state is written as its constant name, for example MARK, through the MarkState
            // converter below.
            statement.bindText(4, TreatmentsDao_Impl.this.__MarkState_enumToString(entity.getState()));
            statement.bindLong(5, entity.getId());
        }

        @Override // androidx.room.EntityInsertAdapter
        public String createQuery() {
            return "INSERT OR REPLACE INTO `MarkEntity` (`treatmentId`,`targetTimeId`,`markTime`,`state`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
        }
    };
    /**
     * The delete adapter binds only the id, so the other fields of the passed entity do not affect
     * which row is removed.
     */
    private final EntityDeleteOrUpdateAdapter<TreatmentEntity> __deleteAdapterOfTreatmentEntity = new EntityDeleteOrUpdateAdapter<TreatmentEntity>() {
        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public void bind(SQLiteStatement statement, TreatmentEntity entity) {
            statement.bindLong(1, entity.getId());
        }

        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public String createQuery() {
            return "DELETE FROM `TreatmentEntity` WHERE `id` = ?";
        }
    };

    /**
     * Returns an empty list because no type converter classes are needed; the enum mapping is done
     * by the private methods at the end of this class.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The adapter fields are set up by their initializers, so only the database reference needs
     * storing here.
     */
    public TreatmentsDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object delete(final TreatmentEntity[] treatmentEntityArr, Continuation<? super Unit> continuation) {
        // The false and true flags request a writable connection and a transaction, so all rows of
        // the array are deleted together or not at all.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.deleteEntities(treatmentEntityArr, (SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * handleMultiple runs the DELETE once per array element. An id with no matching row simply
     * removes nothing. Unit is returned to satisfy the Function1 callback.
     */
    private Unit deleteEntities(TreatmentEntity[] treatmentEntityArr, SQLiteConnection _connection) {
        this.__deleteAdapterOfTreatmentEntity.handleMultiple(_connection, treatmentEntityArr);
        return Unit.INSTANCE;
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object insertOrUpdate(final TreatmentsWithAll[] treatmentsWithAllArr, Continuation<? super Unit> continuation) {
        // The whole combined write runs in one transaction, so the treatment and child inserts
        // made by the default body commit or roll back as a unit.
        return DBUtil.performInTransactionSuspending(this.__db, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.insertOrUpdateInTransaction(treatmentsWithAllArr, (Continuation) obj);
            }
        }, continuation);
    }

    /**
     * Passes this object to the interface's default implementation, so its calls to
     * insertOrUpdateTreatmentEntity and the other single-table inserts come back to the methods
     * below and run within the transaction opened above.
     */
    private Object insertOrUpdateInTransaction(TreatmentsWithAll[] treatmentsWithAllArr, Continuation continuation) {
        return TreatmentsDao.DefaultImpls.insertOrUpdate(this, treatmentsWithAllArr, continuation);
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object insertOrUpdateTreatmentEntity(final TreatmentEntity[] treatmentEntityArr, Continuation<? super List<Long>> continuation) {
        // Writable, transactional call. The continuation resumes with the list of row ids produced
        // by insertTreatmentEntities.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.insertTreatmentEntities(treatmentEntityArr, (SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * Returns one row id per entity, in array order. With id as the row key, an input of [id 0, id
     * 7] yields the newly assigned id followed by 7.
     */
    private List insertTreatmentEntities(TreatmentEntity[] treatmentEntityArr, SQLiteConnection _connection) {
        return this.__insertAdapterOfTreatmentEntity.insertAndReturnIdsList(_connection, treatmentEntityArr);
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object insertOrUpdateMedicationTime(final MedicationTimeEntity[] medicationTimeEntityArr, Continuation<? super List<Long>> continuation) {
        // Same write pattern for medication times, resuming with their row ids.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.insertMedicationTimes(medicationTimeEntityArr, (SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * The row ids line up with the input array, so callers can match each returned id to the
     * entity at the same index.
     */
    private List insertMedicationTimes(MedicationTimeEntity[] medicationTimeEntityArr, SQLiteConnection _connection) {
        return this.__insertAdapterOfMedicationTimeEntity.insertAndReturnIdsList(_connection, medicationTimeEntityArr);
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object insertOrUpdateMedicationInfo(final MedicationInfoEntity[] medicationInfoEntityArr, Continuation<? super List<Long>> continuation) {
        // Same write pattern for medication info rows.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.insertMedicationInfos(medicationInfoEntityArr, (SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * Inserts or replaces each medication info row and returns the row ids in input order.
     */
    private List insertMedicationInfos(MedicationInfoEntity[] medicationInfoEntityArr, SQLiteConnection _connection) {
        return this.__insertAdapterOfMedicationInfoEntity.insertAndReturnIdsList(_connection, medicationInfoEntityArr);
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Object insertOrUpdateMark(final MarkEntity[] markEntityArr, Continuation<? super List<Long>> continuation) {
        // Same write pattern for marks.
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.insertMarks(markEntityArr, (SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * Inserts or replaces each mark and returns the row ids in input order.
     */
    private List insertMarks(MarkEntity[] markEntityArr, SQLiteConnection _connection) {
        return this.__insertAdapterOfMarkEntity.insertAndReturnIdsList(_connection, markEntityArr);
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public Flow<List<TreatmentsWithAll>> queryAll() {
        // The flow observes all four tables, so a change to any child table also produces a fresh
        // list of whole treatments. Each emission reruns queryAllWithAll on a connection inside a
        // transaction.
        return FlowUtil.createFlow(this.__db, true, new String[]{"MedicationInfoEntity", "MedicationTimeEntity", "MarkEntity", "TreatmentEntity"}, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.queryAllWithAll((SQLiteConnection) obj);
            }
        });
    }

    @Override // com.fentevan.health.db.entity.TreatmentsDao
    public List<TreatmentsWithAll> query() {
        // Blocking counterpart of queryAll. The true and true flags ask for a read-only connection
        // inside a transaction, and the calling thread waits for the list from queryWithAll.
        return (List) DBUtil.performBlocking(this.__db, true, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TreatmentsDao_Impl.this.queryWithAll((SQLiteConnection) obj);
            }
        });
    }

    /**
     * Builds the list emitted by queryAll. It reads the treatment rows twice, once for the ids and
     * once to build objects, and runs three child queries in between.
     */
    private List<TreatmentsWithAll> queryAllWithAll(SQLiteConnection _connection) {
        // The SELECT list fixes the column positions read below: name 0, addTime 1, startTime 2,
        // endTime 3, frequency 4, colorStyle 5 and id 6.
        final SQLiteStatement _stmt = _connection.prepare("select `TreatmentEntity`.`name` AS `name`, `TreatmentEntity`.`addTime` AS `addTime`, `TreatmentEntity`.`startTime` AS `startTime`, `TreatmentEntity`.`endTime` AS `endTime`, `TreatmentEntity`.`frequency` AS `frequency`, `TreatmentEntity`.`colorStyle` AS `colorStyle`, `TreatmentEntity`.`id` AS `id` from TreatmentEntity  order by addTime desc");
        try {
            // Each map goes from treatment id to that treatment's child list. The relation fetches
            // fill these lists in place.
            LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfo = new LongSparseArray<>();
            LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTime = new LongSparseArray<>();
            LongSparseArray<ArrayList<MarkEntity>> _collectionMarks = new LongSparseArray<>();
            // First pass collects the treatment ids, the second pass builds the results
            while (_stmt.step()) {
                // Every treatment id gets an empty list in each map, even when it has no children.
                // A treatment with no marks therefore ends up with an empty list rather than null.
                long _tmpKey = _stmt.getLong(6);
                if (!_collectionMedicationInfo.containsKey(_tmpKey)) {
                    _collectionMedicationInfo.put(_tmpKey, new ArrayList<>());
                }
                long _tmpKey2 = _stmt.getLong(6);
                if (!_collectionMedicationTime.containsKey(_tmpKey2)) {
                    _collectionMedicationTime.put(_tmpKey2, new ArrayList<>());
                }
                long _tmpKey3 = _stmt.getLong(6);
                if (!_collectionMarks.containsKey(_tmpKey3)) {
                    _collectionMarks.put(_tmpKey3, new ArrayList<>());
                }
            }
            // reset rewinds the same prepared statement so the second loop reads the same rows
            // again. The child queries use their own statements, so this one stays open across
            // them.
            _stmt.reset();
            // The three fetches use disjoint maps, so their order does not affect the result.
            __fetchRelationshipMedicationInfoEntityAscomFentevanHealthDbEntityMedicationInfoEntity(_connection, _collectionMedicationInfo);
            __fetchRelationshipMedicationTimeEntityAscomFentevanHealthDbEntityMedicationTimeEntity(_connection, _collectionMedicationTime);
            __fetchRelationshipMarkEntityAscomFentevanHealthDbEntityMarkEntity(_connection, _collectionMarks);
            ArrayList<TreatmentsWithAll> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpName = _stmt.isNull(0) ? null : _stmt.getText(0);
                long _tmpAddTime = _stmt.getLong(1);
                long _tmpStartTime = _stmt.getLong(2);
                long _tmpEndTime = _stmt.getLong(3);
                // Text read from the frequency and colorStyle columns must match a known constant
                // name. Otherwise the converter throws and the whole query fails.
                Frequency _tmpFrequency = __Frequency_stringToEnum(_stmt.getText(4));
                ColorStyle _tmpColorStyle = __ColorStyle_stringToEnum(_stmt.getText(5));
                long _tmpId = _stmt.getLong(6);
                TreatmentEntity _tmpRefTreatmentEntity = new TreatmentEntity(_tmpName, _tmpAddTime, _tmpStartTime, _tmpEndTime, _tmpFrequency, _tmpColorStyle, _tmpId);
                // Lookups by id always find a list, because the first pass put one in each map for
                // every row id.
                ArrayList<MedicationInfoEntity> _tmpMedicationInfoCollection = _collectionMedicationInfo.get(_stmt.getLong(6));
                ArrayList<MedicationTimeEntity> _tmpMedicationTimeCollection = _collectionMedicationTime.get(_stmt.getLong(6));
                ArrayList<MarkEntity> _tmpMarksCollection = _collectionMarks.get(_stmt.getLong(6));
                TreatmentsWithAll _item = new TreatmentsWithAll(_tmpRefTreatmentEntity, _tmpMedicationInfoCollection, _tmpMedicationTimeCollection, _tmpMarksCollection);
                // Results keep the order of the SELECT, so the newest addTime comes first.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when a converter throws partway
            // through the rows.
            _stmt.close();
        }
    }

    /**
     * Builds the list returned by the blocking query, using the same two-pass read and the same
     * three relation fetches as queryAllWithAll.
     */
    private List<TreatmentsWithAll> queryWithAll(SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare("select `TreatmentEntity`.`name` AS `name`, `TreatmentEntity`.`addTime` AS `addTime`, `TreatmentEntity`.`startTime` AS `startTime`, `TreatmentEntity`.`endTime` AS `endTime`, `TreatmentEntity`.`frequency` AS `frequency`, `TreatmentEntity`.`colorStyle` AS `colorStyle`, `TreatmentEntity`.`id` AS `id` from TreatmentEntity  order by addTime desc");
        try {
            LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfo = new LongSparseArray<>();
            LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTime = new LongSparseArray<>();
            LongSparseArray<ArrayList<MarkEntity>> _collectionMarks = new LongSparseArray<>();
            // First pass collects the treatment ids, the second pass builds the results
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(6);
                if (!_collectionMedicationInfo.containsKey(_tmpKey)) {
                    _collectionMedicationInfo.put(_tmpKey, new ArrayList<>());
                }
                long _tmpKey2 = _stmt.getLong(6);
                if (!_collectionMedicationTime.containsKey(_tmpKey2)) {
                    _collectionMedicationTime.put(_tmpKey2, new ArrayList<>());
                }
                long _tmpKey3 = _stmt.getLong(6);
                if (!_collectionMarks.containsKey(_tmpKey3)) {
                    _collectionMarks.put(_tmpKey3, new ArrayList<>());
                }
            }
            // Rewinds the statement after the id pass so the build loop below sees the same
            // treatments in the same order.
            _stmt.reset();
            __fetchRelationshipMedicationInfoEntityAscomFentevanHealthDbEntityMedicationInfoEntity(_connection, _collectionMedicationInfo);
            __fetchRelationshipMedicationTimeEntityAscomFentevanHealthDbEntityMedicationTimeEntity(_connection, _collectionMedicationTime);
            __fetchRelationshipMarkEntityAscomFentevanHealthDbEntityMarkEntity(_connection, _collectionMarks);
            ArrayList<TreatmentsWithAll> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpName = _stmt.isNull(0) ? null : _stmt.getText(0);
                long _tmpAddTime = _stmt.getLong(1);
                long _tmpStartTime = _stmt.getLong(2);
                long _tmpEndTime = _stmt.getLong(3);
                Frequency _tmpFrequency = __Frequency_stringToEnum(_stmt.getText(4));
                ColorStyle _tmpColorStyle = __ColorStyle_stringToEnum(_stmt.getText(5));
                long _tmpId = _stmt.getLong(6);
                TreatmentEntity _tmpRefTreatmentEntity = new TreatmentEntity(_tmpName, _tmpAddTime, _tmpStartTime, _tmpEndTime, _tmpFrequency, _tmpColorStyle, _tmpId);
                // Each child list is the same ArrayList object the fetches filled, handed to
                // TreatmentsWithAll without copying.
                ArrayList<MedicationInfoEntity> _tmpMedicationInfoCollection = _collectionMedicationInfo.get(_stmt.getLong(6));
                ArrayList<MedicationTimeEntity> _tmpMedicationTimeCollection = _collectionMedicationTime.get(_stmt.getLong(6));
                ArrayList<MarkEntity> _tmpMarksCollection = _collectionMarks.get(_stmt.getLong(6));
                TreatmentsWithAll _item = new TreatmentsWithAll(_tmpRefTreatmentEntity, _tmpMedicationInfoCollection, _tmpMedicationTimeCollection, _tmpMarksCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Fills each list in _map with the MedicationInfoEntity rows whose treatmentId is that list's
     * key. An empty map returns at once, so no query with an empty IN list is prepared.
     */
    private void __fetchRelationshipMedicationInfoEntityAscomFentevanHealthDbEntityMedicationInfoEntity(SQLiteConnection _connection, final LongSparseArray<ArrayList<MedicationInfoEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are fetched in smaller batches
        if (_map.size() > 999) {
            // The helper calls back with smaller maps over the same keys, and each call runs this
            // method again. Because the lists are shared, the rows still land in the caller's map.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    return TreatmentsDao_Impl.this.fetchMedicationInfoBatch(_connection, (LongSparseArray) obj);
                }
            });
            return;
        }
        // One placeholder is appended per key. Three keys produce "... IN (?,?,?)".
        StringBuilder _stringBuilder = new StringBuilder("SELECT `treatmentId`,`name`,`all`,`once`,`unit`,`id` FROM `MedicationInfoEntity` WHERE `treatmentId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = _connection.prepare(_sql);
        // SQLite parameters are numbered from 1, so key i of the map binds to parameter i + 1.
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            long _tmp = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex++;
        }
        try {
            // The key column is looked up by name. If it cannot be found, the method adds nothing
            // and the finally block still closes the statement.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "treatmentId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_itemKeyIndex);
                // A row whose treatmentId is not a key in the map is skipped rather than creating
                // a new list.
                ArrayList<MedicationInfoEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    // Field positions follow this method's own SELECT list, in which treatmentId
                    // is also column 0.
                    long _tmpTreatmentId = _stmt.getLong(0);
                    String _tmpName = _stmt.isNull(1) ? null : _stmt.getText(1);
                    // all and once are stored as REAL and narrowed back to float to match the
                    // entity's fields.
                    float _tmpAll = (float) _stmt.getDouble(2);
                    float _tmpOnce = (float) _stmt.getDouble(3);
                    String _tmpUnit = _stmt.isNull(4) ? null : _stmt.getText(4);
                    long _tmpId = _stmt.getLong(5);
                    MedicationInfoEntity _item_1 = new MedicationInfoEntity(_tmpTreatmentId, _tmpName, _tmpAll, _tmpOnce, _tmpUnit, _tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Adapts the batch callback to a Function1 result; the filling happens in the fetch method.
     */
    private Unit fetchMedicationInfoBatch(SQLiteConnection _connection, LongSparseArray _map) {
        __fetchRelationshipMedicationInfoEntityAscomFentevanHealthDbEntityMedicationInfoEntity(_connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Fills each list in _map with the MedicationTimeEntity rows whose treatmentId is that list's
     * key. It follows the same empty-map, batching and binding steps as the medication info fetch.
     */
    private void __fetchRelationshipMedicationTimeEntityAscomFentevanHealthDbEntityMedicationTimeEntity(SQLiteConnection _connection, final LongSparseArray<ArrayList<MedicationTimeEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are fetched in smaller batches
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    return TreatmentsDao_Impl.this.fetchMedicationTimeBatch(_connection, (LongSparseArray) obj);
                }
            });
            return;
        }
        // The column order here sets the positions read below: treatmentId 0, time 1, isOn 2 and
        // id 3.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `treatmentId`,`time`,`isOn`,`id` FROM `MedicationTimeEntity` WHERE `treatmentId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            long _tmp = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "treatmentId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_itemKeyIndex);
                ArrayList<MedicationTimeEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    long _tmpTreatmentId = _stmt.getLong(0);
                    long _tmpTime = _stmt.getLong(1);
                    // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                    // insert adapter.
                    boolean _tmpIsOn = ((int) _stmt.getLong(2)) != 0;
                    long _tmpId = _stmt.getLong(3);
                    MedicationTimeEntity _item_1 = new MedicationTimeEntity(_tmpTreatmentId, _tmpTime, _tmpIsOn, _tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Batch callback for medication times; it recurses into the fetch for one sub-map and returns
     * Unit.
     */
    private Unit fetchMedicationTimeBatch(SQLiteConnection _connection, LongSparseArray _map) {
        __fetchRelationshipMedicationTimeEntityAscomFentevanHealthDbEntityMedicationTimeEntity(_connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Fills each list in _map with the MarkEntity rows whose treatmentId is that list's key. It
     * uses the same batching and IN-list binding as the two fetches above.
     */
    private void __fetchRelationshipMarkEntityAscomFentevanHealthDbEntityMarkEntity(SQLiteConnection _connection, final LongSparseArray<ArrayList<MarkEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are fetched in smaller batches
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object obj) {
                    return TreatmentsDao_Impl.this.fetchMarkBatch(_connection, (LongSparseArray) obj);
                }
            });
            return;
        }
        // Positions read below: treatmentId 0, targetTimeId 1, markTime 2, state 3 and id 4.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `treatmentId`,`targetTimeId`,`markTime`,`state`,`id` FROM `MarkEntity` WHERE `treatmentId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        for (int _item = 0; _item < _map.size(); _item++) {
            long _tmp = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex++;
        }
        try {
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "treatmentId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_itemKeyIndex);
                ArrayList<MarkEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    long _tmpTreatmentId = _stmt.getLong(0);
                    long _tmpTargetTimeId = _stmt.getLong(1);
                    long _tmpMarkTime = _stmt.getLong(2);
                    // The state text must be OUT_OF_DATE or MARK. Any other stored value throws
                    // and aborts the whole read.
                    MarkState _tmpState = __MarkState_stringToEnum(_stmt.getText(3));
                    long _tmpId = _stmt.getLong(4);
                    MarkEntity _item_1 = new MarkEntity(_tmpTreatmentId, _tmpTargetTimeId, _tmpMarkTime, _tmpState, _tmpId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Batch callback for marks; it fills the sub-map through the fetch method and returns Unit.
     */
    private Unit fetchMarkBatch(SQLiteConnection _connection, LongSparseArray _map) {
        __fetchRelationshipMarkEntityAscomFentevanHealthDbEntityMarkEntity(_connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Writes each ColorStyle constant as its own name. A constant with no case here reaches
     * default and throws, so no unknown text is ever stored.
     */
    private String __ColorStyle_enumToString(ColorStyle _value) {
        switch (_value) {
            case STYLE_1:
                return "STYLE_1";
            case STYLE_2:
                return "STYLE_2";
            case STYLE_3:
                return "STYLE_3";
            case STYLE_4:
                return "STYLE_4";
            case STYLE_5:
                return "STYLE_5";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Reverse of the mapping above. Matching is exact and case-sensitive, so "style_1" throws, and
     * a null string fails in the switch with a NullPointerException.
     */
    private ColorStyle __ColorStyle_stringToEnum(String _value) {
        switch (_value) {
            case "STYLE_1":
                return ColorStyle.STYLE_1;
            case "STYLE_2":
                return ColorStyle.STYLE_2;
            case "STYLE_3":
                return ColorStyle.STYLE_3;
            case "STYLE_4":
                return ColorStyle.STYLE_4;
            case "STYLE_5":
                return ColorStyle.STYLE_5;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Maps each of the four Frequency constants to its name, which is the text the frequency
     * column holds.
     */
    private String __Frequency_enumToString(Frequency _value) {
        switch (_value) {
            case EVERY_DAY:
                return "EVERY_DAY";
            case WORKDAY:
                return "WORKDAY";
            case WEEKEND:
                return "WEEKEND";
            case INTERVAL:
                return "INTERVAL";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The case order differs from the writer, but each name maps back to the constant of the same
     * name, so a value written and then read returns unchanged.
     */
    private Frequency __Frequency_stringToEnum(String _value) {
        switch (_value) {
            case "EVERY_DAY":
                return Frequency.EVERY_DAY;
            case "WORKDAY":
                return Frequency.WORKDAY;
            case "INTERVAL":
                return Frequency.INTERVAL;
            case "WEEKEND":
                return Frequency.WEEKEND;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Maps the two MarkState constants to their names for the state column.
     */
    private String __MarkState_enumToString(MarkState _value) {
        switch (_value) {
            case OUT_OF_DATE:
                return "OUT_OF_DATE";
            case MARK:
                return "MARK";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Accepts only the two names the writer produces; any other text throws
     * IllegalArgumentException.
     */
    private MarkState __MarkState_stringToEnum(String _value) {
        switch (_value) {
            case "OUT_OF_DATE":
                return MarkState.OUT_OF_DATE;
            case "MARK":
                return MarkState.MARK;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
