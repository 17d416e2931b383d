package app.phrases;

import app.model.ItemPhrases;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class PhraseUpdateAdapter extends EntityDeletionOrUpdateAdapter<ItemPhrases> {
  public PhraseUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Placeholder order must match the indexes bound in bind: 1 ru, 2 uz, 3 is_fav, 4 cat_id, 5 and 6
    // _id.
    return "UPDATE OR ABORT `phrases` SET `ru` = ?,`uz` = ?,`is_fav` = ?,`cat_id` = ?,`_id` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ItemPhrases entity) {
    if (entity.ru == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.ru);
    }
    if (entity.uz == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.uz);
    }
    if (entity.isFav == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.isFav);
    }
    statement.bindLong(4, entity.catId);
    // Setting _id to the id it is matched on leaves the row key unchanged.
    statement.bindLong(5, entity.id);
    // the WHERE clause matches on the same id
    statement.bindLong(6, entity.id);
  }
}
