package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_pt extends CommonStringsRsrc {
    private static final Object[][] PRIVATE_CONTENTS = {{CommonStringsRsrc_pt.BUNDLE_LOCALE.toString(), "pt"}, {CommonStringsRsrc_pt.INVALID_JSON_FOR_PARAMETER.toString(), "JSON inválido para a propriedade de configuração {0}: {1}."}, {CommonStringsRsrc_pt.INVALID_ROLE_GENERATOR.toString(), "Tipo de gerador de funções ''{0}'' inválido especificado para a fonte de autenticação ''{1}''. Ignorando. Propriedade de configuração: {2}={3}"}, {CommonStringsRsrc_pt.INVALID_ROLE_GENERATOR_TYPE.toString(), "Tipo de gerador de funções ''{0}'' inválido especificado na propriedade de configuração ''{1}''."}, {CommonStringsRsrc_pt.NO_ROLE_GENERATOR_TYPE.toString(), "Nenhum tipo especificado para o gerador de funções ''{0}''. É necessária uma propriedade de configuração ''{1}''."}, {CommonStringsRsrc_pt.UNDEFINED_ROLE_GENERATOR.toString(), "O ID do gerador de funções ''{0}'' não é indefinido. Mencionado na propriedade de configuração {1}={2}."}};
    private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, CommonStringsRsrc_pt.class.getName(), CommonStringsRsrc_pt.class.getClassLoader());

    public Object[][] getContents() {
        return (Object[][])CONTENTS.clone();
    }
}
