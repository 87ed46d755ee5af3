/*
 * Holds the Japanese message table for the common strings. Rows pair inherited key constants with
 * Japanese patterns and are merged once, through ResourceBundleHelper.mergeContentsArrays using
 * this class's name and loader, into CONTENTS. getContents then returns a shallow copy.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

/**
 * This class is a Japanese translation of the resource bundle for the CommonStrings.
 */
public class CommonStringsRsrc_ja extends CommonStringsRsrc {

    /**
     * Placeholder indexes, not their order in the sentence, select arguments. For example,
     * INVALID_ROLE_GENERATOR puts {1} before {0} and still receives the same arguments as other
     * locales.
     */
    private static final Object [][] PRIVATE_CONTENTS = {

            {BUNDLE_LOCALE.toString(), "ja"},

            {CONFIG_ERROR.toString(), "{0} が正しく設定されていません。エラーメッセージ: {1}"},

            {FIELD_L10N_1.toString(), "フィールドローカリゼーション: 生成されたカスタムローカリゼーションファイル: {0}"},
            {FIELD_L10N_ERROR.toString(), "ファイル「{0}」の処理中にフィールドローカリゼーションエラーが発生しました: 「{1}」を無視します: ベース変換にキーが存在しません。このエントリをスキップします。"},
            {FIELD_L10N_ERROR_2.toString(), "ファイル「{0}」の処理中にフィールドローカリゼーションエラーが発生しました: 指定された「{1}」のパラメータの数が正しくないため、この値を無視します。{2} 個のパラメータが含まれている必要があります。代わりに {3} が含まれています。"},
            {INVALID_JSON_FOR_PARAMETER.toString(), "設定プロパティ {0} に対して無効なJSONです: {1}。"},
            {INVALID_ROLE_GENERATOR.toString(), "認証ソース「{1}」に対して無効な役割ジェネレータタイプ「{0}」が指定されていますが、無視します。設定プロパティ: {2}={3}"},
            {INVALID_ROLE_GENERATOR_TYPE.toString(), "設定プロパティ「{1}」に対して無効な役割ジェネレータタイプ「{0}」が指定されています。"},
            {JSON_PARAMS.toString(), "無効なJSON認証パラメータ"},
            {LOGGING_INITIALIZED.toString(), "設定ファイル {1} からクラス {0} によってロギングが正常に開始されました。{2} (ロケール: {3})でログメッセージが生成されます。"},
            {LOGGING_NOT_INITIALIZED.toString(), "ログを初期化中にエラーが発生しました"},
            {LOG_CONF_FILE_NOT_FOUND.toString(), "警告: ログの環境設定ファイル: {0} が見つかりませんでした"},
            {NO_ROLE_GENERATOR_TYPE.toString(), "役割ジェネレータ「{0}」に対して役割ジェネレータタイプが指定されていません。「{1}」設定プロパティが必要です。"},
            {OAUTH_INIT.toString(), "OAuth TLSソケットファクトリを初期化できません"},
            {UNDEFINED_ROLE_GENERATOR.toString(), "役割ジェネレータID「{0}」が未定義ではありません。{1}={2} 設定プロパティで参照されています。"},
            {VERSION.toString(), "{0}{1}{2}APIサーバ情報: バージョン はリビジョン から 上に構築されています{3}"},
            {VERSION2.toString(), "{0} バージョン {1} はリビジョン {3} から {2} 上に構築されています。プレリリース: {4}"},
    };

    /**
     * Must follow PRIVATE_CONTENTS, since static fields initialize in textual order and an earlier
     * position would pass null.
     */
    private static final Object [][] CONTENTS =
        ResourceBundleHelper.mergeContentsArrays(
                PRIVATE_CONTENTS, CommonStringsRsrc_ja.class.getName(), CommonStringsRsrc_ja.class.getClassLoader());

    @Override
    public Object[][] getContents() {
        // Only the outer array is copied; rows are shared.
        return CONTENTS.clone();
    }
}
