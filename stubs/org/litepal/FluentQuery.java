// Stand-in for LitePal's FluentQuery (not served): an ordered query over one model table (see LitePal).
package org.litepal;

import java.util.List;
import org.litepal.crud.LitePalSupport;

public class FluentQuery {
  private final String orderBy;

  FluentQuery(String orderBy) {
    this.orderBy = orderBy;
  }

  public <T> List<T> find(Class<T> modelClass) {
    return LitePalSupport.query(LitePal.getDatabase(), modelClass, orderBy);
  }
}
