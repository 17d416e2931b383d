package dao

import app.phrases.PhrasesDao

/** The DAO that AppDatabase hands out for the dictionary search (see [PhrasesDao]). */
interface CatsPhrasesDao : PhrasesDao
