package app.dao;

import com.google.gson.Gson;

import java.util.List;

import app.dispatch.StringUtils;

/**
 * Utility for parsing JSON strings to lists.
 */
public final class JsonListParser {
  /**
   * Null or blank JSON yields the shared empty list, never null.
   */
  public static List parseWordCategoryLabels(String json) {
    if (json != null && !StringUtils.isBlank(json)) {
      return (List) new Gson().fromJson(json, new WordCategoryLabelsListToken().getType());
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }

  public static List parseReadNodes(String json) {
    if (json != null && !StringUtils.isBlank(json)) {
      return (List) new Gson().fromJson(json, new ReadNodeListToken().getType());
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }
}
