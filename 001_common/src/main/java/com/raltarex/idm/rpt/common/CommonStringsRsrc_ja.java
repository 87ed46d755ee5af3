package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/** Resource bundle (Japanese) for com.raltarex.idm.rpt.common
 */
public class CommonStringsRsrc_ja extends CommonStringsRsrc
{

   private static final Object[][] PRIVATE_CONTENTS = new Object[][]
   {
      { BUNDLE_LOCALE.toString(), "ja" },
      { INVALID_JSON_FOR_PARAMETER.toString(),
        "設定プロパティ {0} に対して無効なJSONです: {1}。" },
      { INVALID_ROLE_GENERATOR.toString(),
        "認証ソース「{1}」に対して無効な役割ジェネレータタイプ「{0}」が指定されていますが、無視します。設定プロパティ: {2}={3}" },
      { INVALID_ROLE_GENERATOR_TYPE.toString(),
        "設定プロパティ「{1}」に対して無効な役割ジェネレータタイプ「{0}」が指定されています。" },
      { NO_ROLE_GENERATOR_TYPE.toString(),
        "役割ジェネレータ「{0}」に対して役割ジェネレータタイプが指定されていません。「{1}」設定プロパティが必要です。" },
      { UNDEFINED_ROLE_GENERATOR.toString(),
        "役割ジェネレータID「{0}」が未定義ではありません。{1}={2} 設定プロパティで参照されています。" },
   };

   private static final Object[][] CONTENTS =
      ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_ja.class.getName(), CommonStringsRsrc_ja.class.getClassLoader());

   @Override
   public Object[][] getContents()
   {
      return CONTENTS.clone();
   }

}
