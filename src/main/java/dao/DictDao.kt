package dao

import app.phrases.DictSearchDao

/** The DAO that AppDatabase hands out for the dictionary search (see [DictSearchDao]). */
interface DictDao : DictSearchDao
