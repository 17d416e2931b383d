package app.phrases;

import app.model.ItemPhrases;

import app.database.b0_2;
import app.database.n_2;

public final class PhraseUpdateAdapter extends n_2 {
  public PhraseUpdateAdapter(b0_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // Placeholder order must match the indexes bound in d: 1 ru, 2 uz, 3 is_fav, 4 cat_id, 5 and 6
    // _id.
    return "UPDATE OR ABORT `phrases` SET `ru` = ?,`uz` = ?,`is_fav` = ?,`cat_id` = ?,`_id` = ? WHERE `_id` = ?";
  }

  @Override
  public final void d(k1.f_2 statement, Object item) {
    ItemPhrases entity = (ItemPhrases) item;
    if (entity.ru == null) {
      statement.r(1);
    } else {
      statement.c(1, entity.ru);
    }
    if (entity.uz == null) {
      statement.r(2);
    } else {
      statement.c(2, entity.uz);
    }
    if (entity.isFav == null) {
      statement.r(3);
    } else {
      statement.c(3, entity.isFav);
    }
    statement.n(4, entity.catId);
    // Setting _id to the id it is matched on leaves the row key unchanged.
    statement.n(5, entity.id);
    // the WHERE clause matches on the same id
    statement.n(6, entity.id);
  }
}
