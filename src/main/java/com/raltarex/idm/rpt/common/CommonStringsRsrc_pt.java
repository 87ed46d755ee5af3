/*
 * Supplies Portuguese message text keyed by the toString() of constants from CommonStringsRsrc.
 * When the class loads, these rows are passed once to ResourceBundleHelper.mergeContentsArrays
 * together with this class's name and loader. The merged result is stored and handed out, copied,
 * by getContents.
 */
package com.raltarex.idm.rpt.common;

import com.raltarex.common.i18n.ResourceBundleHelper;

public class CommonStringsRsrc_pt extends CommonStringsRsrc
{
  /**
   * Rows are {key, pattern} pairs, starting with the "pt" locale marker. In MessageFormat patterns
   * a doubled apostrophe yields one literal quote, so ''{1}'' still substitutes argument 1. A
   * single apostrophe would instead quote the placeholder out.
   */
  private static final Object[][] PRIVATE_CONTENTS = { 
	{ BUNDLE_LOCALE.toString(), "pt" },
	{ CONFIG_ERROR	.toString(), "{0} não está configurado corretamente. Mensagem de erro: {1}" },
	{ FIELD_L10N_1.toString(), "Localização de Campo: arquivo de localização personalizado gerado: {0}" },
	{ FIELD_L10N_ERROR.toString(), "Erro de localização de campo ao processar o arquivo ''{0}'': Ignorando ''{1}'': a chave não existe na tradução de base. Ignorando esta entrada." },
	{ FIELD_L10N_ERROR_2.toString(), "Erro de localização de campo ao processar o arquivo ''{0}'': Ignorando o valor para ''{1}'' fornecido porque ele tem o número incorreto de parâmetros. É necessário que haja {2} parâmetros, mas há {3}." },
	{ INVALID_JSON_FOR_PARAMETER.toString(), "JSON inválido para a propriedade de configuração {0}: {1}." },
	{ INVALID_ROLE_GENERATOR.toString(), "Tipo de gerador de funções ''{0}'' inválido especificado para a fonte de autenticação ''{1}''. Ignorando. Propriedade de configuração: {2}={3}" },
	{ INVALID_ROLE_GENERATOR_TYPE.toString(), "Tipo de gerador de funções ''{0}'' inválido especificado na propriedade de configuração ''{1}''." },
	{ JSON_PARAMS.toString(), "Parâmetros de autorização JSON inválidos" },
	{ LOGGING_INITIALIZED.toString(), "Registro inicializado com êxito pela classe {0} do arquivo de configuração {1}. As mensagens de registro serão geradas em {2} (Idioma: {3})." },
	{ LOGGING_NOT_INITIALIZED.toString(), "Erro ao inicializar registro" },
	{ LOG_CONF_FILE_NOT_FOUND.toString(), "AVISO: não foi possível encontrar o arquivo de configuração de registro: {0}" },
	{ NO_ROLE_GENERATOR_TYPE.toString(), "Nenhum tipo especificado para o gerador de funções ''{0}''. É necessária uma propriedade de configuração ''{1}''." },
	{ OAUTH_INIT.toString(), "Impossível inicializar a fábrica de soquete TLS do OAuth" },
	{ UNDEFINED_ROLE_GENERATOR.toString(), "O ID do gerador de funções ''{0}'' não é indefinido. Mencionado na propriedade de configuração {1}={2}." },
	{ VERSION	.toString(), "O {0} versão {1} foi criado em {2} com base na revisão {3}" },
	{ VERSION2.toString(), "O {0} versão {1} foi criado em {2} com base na revisão {3}. Pré-lançamento: {4}" }
  };

  /**
   * Static initializers run top to bottom, so PRIVATE_CONTENTS must already be assigned here.
   * Declared earlier, this call would receive null. The merge runs only once, not on every lookup.
   */
  private static final Object[][] CONTENTS = ResourceBundleHelper.mergeContentsArrays(
      PRIVATE_CONTENTS, CommonStringsRsrc_pt.class.getName(), CommonStringsRsrc_pt.class.getClassLoader());

  @Override
  public Object[][] getContents()
  {
    // A shallow clone gives each caller its own outer array, so swapping or nulling rows cannot
    // corrupt CONTENTS. The row arrays themselves are shared.
    return CONTENTS.clone();
  }
}
