/*
 * Gathers fixed String keys for messages, titles, prompts and hints as constants of one interface,
 * so other code can name each key through a field instead of repeating the literal. The interface
 * has no methods and no mutable state. Every member is a public, static, final String set from a
 * literal, which makes it a compile-time constant. Java copies such values into each class that
 * reads them, so a class compiled against an old value keeps that value until it is recompiled.
 * The key texts mix lowercase with underscores, CamelCase and dot-separated forms, and each must
 * be passed exactly as written because String equality is case-sensitive.
 */
package serpro.ppgd.app;

/**
 * A class that implements this interface inherits every constant and can use it without
 * qualification; any other class writes MensagensIf.NAME. Adding a field breaks nothing. Renaming
 * or removing one breaks every reference at compile time, which makes stale uses easy to find.
 * Changing only a value compiles cleanly but silently changes the key that callers pass on.
 */
public interface MensagensIf {
	/**
	 * In an interface the modifiers public static final are implied for every field, so writing
	 * them out changes nothing. The value "cpf_igual_tit" is shorter than a lowercased field name
	 * would be. To find every place this key is consumed, search for the value text, not a form
	 * built from the name.
	 */
	public static final String CPF_IGUAL_TITULAR="cpf_igual_tit";
    public static final String CPF_NAO_EXISTE="cpf_nao_existe";
    /**
     * The value starts with "msg_" while the field name has no such prefix. Values do not follow a
     * single rule derived from field names, so a key cannot be rebuilt from its constant's name.
     */
    public static final String PENDENCIAS_NAO_ENCONTRADAS="msg_nao_pendencias";
    public static final String TITULO_PAINEL_BEM_VINDOS="bem_vindos";
    public static final String INFO_DEFICIENTES="info_deficientes";
    public static final String INFO_PREPREENCHIDA="info_prepreenchida";
    public static final String RENDIMENTO_PJ_SEM_VALOR="rendpj_semvalor";
    /**
     * This value is referenced only through the constant. Code that compares an incoming key
     * against it must use String.equals, because two equal strings built at runtime need not be
     * the same object as this literal.
     */
    public static final String MSG_ESTOURO_CAMPO="msg_estouro_campo";
    public static final String RENDIMENTO_PJ_EXIGIBILIDADE_SUSPENSA_SEM_VALOR = "rendpj_exigsusp_semvalor";
    /**
     * The series ending in _1, _2 and _3 holds three separate keys. The digit is just a character
     * inside each string. Nothing here joins the parts or fixes their order, so code that needs
     * all three must name each constant.
     */
    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_1 = "painel_conf_muda_tipo_declaracao_1";
    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_2 = "painel_conf_muda_tipo_declaracao_2";
    public static final String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_3 = "painel_conf_muda_tipo_declaracao_3";
    /**
     * Like the numbered series just above, these two keys differ only in their last digit. They
     * share the prefix "conf_muda_para_dec_simplificada_", so code that matched by prefix would
     * treat them as one key; exact equality tells them apart.
     */
    public static final String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_1 = "conf_muda_para_dec_simplificada_1";
    public static final String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_2 = "conf_muda_para_dec_simplificada_2";
    /**
     * The three backup-copy keys share the prefix "copia_seg_", while the two failure keys further
     * down use the CamelCase forms "criarCopiaSegFalha" and "restaurarCopiaSegFalha". Related keys
     * can therefore look quite different, and a search by one spelling will miss the others.
     */
    public static final String COPIA_SEGURANCA_JA_EXISTE = "copia_seg_jah_existe";
    public static final String CONFIRMACAO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_confirmacao";
    public static final String SUCESSO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_sucesso";
    /**
     * These two keys look alike but start differently, "gravacao_entrega" versus
     * "gravar_transmitir". Anyone adding a sibling key should copy the exact value pattern of the
     * neighbour they mean, not infer it from the field names.
     */
    public static final String GRAVAR_ENTREGA_ERROS_IMPEDITIVOS = "gravacao_entrega_erros_impeditivos";
    public static final String GRAVAR_TRANSMITIR_ERROS_IMPEDITIVOS = "gravar_transmitir_erros_impeditivos";
    public static final String GRAVAR_PASTA_SEM_PERMISSAO = "gravar_pasta_sem_permissao";
    public static final String GRAVAR_ENTREGA_DECLARACAO_JA_EXISTE = "gravar_entrega_ja_existe";
    public static final String GRAVAR_SUCESSO = "gravar_sucesso";
    public static final String PREENCHER_OPCOES_PARCELAMENTO = "preencher_opcoes_parcelamento";
    public static final String TRANSPORTE_ZERADO = "transporte_zerado";
    public static final String RETIFICACAO_NAO_ADMITIDA = "retificacao_nao_admitida";
    public static final String GCAP_EXCLUIR_CPF = "gcap_excluir_cpf";
    public static final String GCME_EXCLUIR_CPF = "me_excluir_cpf";
    public static final String SITE_RECEITA_INACESSIVEL = "site_receita_inacessivel";
	/**
	 * The value "existe_cpf" shares almost no words with the field name. Tracing this key through
	 * any external text or resource means searching for the value itself.
	 */
	public static final String DECLARACAO_CPF_REPETIDO="existe_cpf";
	
	/**
	 * The blank and invalid checks for a CPF alone and for CPF-or-CNPJ are four separate keys.
	 * Choosing the right one depends entirely on the caller, since the interface records no link
	 * between them.
	 */
	public static final String CPF_BRANCO="cpf_branco";
    public static final String CPF_CNPJ_BRANCO="cpf_cnpj_branco";
    public static final String CPF_INVALIDO="cpf_invalido";
    public static final String CPF_CNPJ_INVALIDO="cpf_cnpj_invalido";
    public static final String NOME_BRANCO="nome_branco";
    public static final String AVISO_IMPORTACAO ="aviso_importacao";
    /**
     * "confirmacao_importacao" is an exact prefix of the value on the next line. The same holds
     * for "info_quotas" and "info_quotas_superior" below. Any lookup that uses startsWith or
     * partial matching would confuse these pairs; only a full String.equals comparison separates
     * them.
     */
    public static final String CONFIRMACAO_IMPORTACAO ="confirmacao_importacao";
    public static final String CONFIRMACAO_IMPORTACAO_AR ="confirmacao_importacao_ar";
    public static final String SUCESSO_IMPORTACAO_CARNE_LEAO ="importacao_carneleao_sucesso";
    public static final String SUCESSO_IMPORTACAO_GCAP ="importacao_gcap_sucesso";
    public static final String ERRO_IMPORTACAO_GCAP ="importacao_gcap_erro";
    public static final String SUCESSO_IMPORTACAO_AR ="importacao_ar_sucesso";
    /**
     * INFO_QUOTAS and INFO_QUOTAS_SUPERIOR are distinct constants, yet the first value is a
     * leading part of the second. Any key added later should be checked against existing values
     * for this kind of overlap if prefix matching is ever used.
     */
    public static final String INFO_QUOTAS ="info_quotas";
    public static final String INFO_QUOTAS_SUPERIOR ="info_quotas_superior";
    public static final String INFO_DEBITO_AUTOMATICO ="info_debito_automatico";
    public static final String VERSAO_MINIMA_RECNET ="versa_minima_recnet";
    /**
     * The "valor ... alto" keys that follow share the same ending but have different leading
     * words. Each is a separate constant, and the field names line up with their values word for
     * word apart from case.
     */
    public static final String AVISO_VALOR_ALTO ="aviso_valor_alto";
    public static final String VALOR_PAGAMENTO_ALTO ="valor_pagamento_alto";
    public static final String VALOR_DOACAO_ALTO ="valor_doacao_alto";
    public static final String VALOR_BENS_ALTO ="valor_bens_alto";
    public static final String VALOR_DIVIDAS_ALTO ="valor_dividas_alto";
    public static final String VALOR_REND_ISENTOS_ALTO ="valor_rend_isentos_alto";
    public static final String VALOR_REND_TRIB_EXCLUSIVA_ALTO ="valor_rend_trib_exclusiva_alto";
    /**
     * The value spells out "rendimentos_tributaveis" where the field name uses the short
     * "REND_TRIB", so the name is not a safe guide to the key text.
     */
    public static final String TOTAL_REND_TRIB_MENOR_TOTAL_DEDUCOES = "total_rend_tributaveis_menor_deducoes";
    public static final String VALOR_DEPENDENTE_SEM_DEPENDENTES ="valor_dependente_sem_dependentes";
    public static final String VALOR_ALIMENTANDO_SEM_ALIMENTANDOS ="valor_alimentando_sem_alimentandos";
    /**
     * The quadro_auxiliar keys and the titulo keys that follow are parallel families with distinct
     * prefixes. Some topics appear in both, such as meacao_dissolucao, as two separate keys that
     * are not interchangeable.
     */
    public static final String QUADRO_AUXILIAR_TRANSPORTE_DETALHADO = "quadro_auxiliar_transporte_detalhado";
    public static final String QUADRO_AUXILIAR_RENDIMENTOS_NI = "quadro_auxiliar_rendimentos_ni";
    public static final String QUADRO_AUXILIAR_PENSAO_MOLESTIA_GRAVE = "quadro_auxiliar_pensao_molestia_grave";
    public static final String QUADRO_AUXILIAR_TRANSFERENCIA_PATRIMONIAL = "quadro_auxiliar_transferencia_patrimonial";
    public static final String QUADRO_AUXILIAR_LUCROS_DIVIDENDOS= "quadro_auxiliar_lucros_dividendos";
    public static final String QUADRO_AUXILIAR_MEACAO_DISSOLUCAO= "quadro_auxiliar_meacao_dissolucao"; 
    public static final String QUADRO_AUXILIAR_GANHOS_ACOES_OURO= "quadro_auxiliar_ganhos_acoes_ouro";
    public static final String QUADRO_AUXILIAR_OUTROS_RENDIMENTOS= "quadro_auxiliar_outros_rendimentos";
    public static final String TITULO_BOLSAS_ESTUDO_NAO_MEDICO= "titulo_bolsas_estudo_nao_medico";
    public static final String TITULO_INDENIZACOES= "titulo_indenizacoes_pdv_fgts";
    public static final String TITULO_RECEB_ASSALARIADO_MOEDA= "titulo_receb_assalariado_moeda";
    public static final String TITULO_RECEB_PENSAO= "titulo_receb_pensao";
    public static final String TITULO_POUPANCA= "titulo_poupanca";
    public static final String TITULO_RECEB_LUCROS_DIVIDENDOS= "titulo_receb_lucros_dividendos";
    public static final String TITULO_INCORPORACAO_RESERVAS_CAPITAL= "titulo_incorporacao_reservas_capital";
    public static final String TITULO_RECEB_SOCIO= "titulo_receb_socio";
    public static final String TITULO_PARC_ISENTA_APOSENTADORIA = "titulo_parc_isenta_aposentadoria";
    public static final String TITULO_TRANSFERENCIAS= "titulo_transferencias";
    public static final String TITULO_IRRF_ANOS_ANTERIORES= "titulo_irrf_anos_anteriores";
    public static final String TITULO_MEDICOS_RESIDENTES= "titulo_medicos_residentes";
    public static final String TITULO_VOLUNTARIOS_COPA= "titulo_voluntarios_copa";
    public static final String TITULO_MEACAO_DISSOLUCAO= "titulo_meacao_dissolucao";
    public static final String TITULO_GANHOS_LIQUIDOS_ACOES= "titulo_ganhos_liquidos_acoes";
    public static final String TITULO_GANHOS_CAPITAL_OURO= "titulo_ganhos_capital_ouro";
    public static final String TITULO_REND_APLICACOES= "titulo_rend_aplicacoes";
    public static final String TITULO_JUROS_CAPITAL_PROPRIO= "titulo_juros_capital_proprio";
    public static final String TITULO_PARTICIPACAO_LUCROS_RESULTADOS= "titulo_participacao_lucros_resultados";
    public static final String TITULO_OUTROS_RENDIMENTOS= "titulo_outros_rendimentos";
    /**
     * From here the indentation switches from spaces to tabs. This has no effect on compilation,
     * and the fields below are members of the same interface with the same implied modifiers.
     */
    public static final String CPF_MEEIRO_INVALIDO = "cpf_meeiro_invalido";
	public static final String CPF_MEEIRO_TITULAR_IGUAL = "cpf_meeiro_titular_igual";
	public static final String MUNICIPIO_BRANCO = "municipio_branco";
	public static final String NATUREZA_OCUPACAO_BRANCO = "natureza_ocup_branco";
	public static final String OCUPACAO_PRINCIPAL_BRANCO = "ocup_principal_branco";
	public static final String OCUPACAO_PRINCIPAL_DESNECESSARIA = "ocup_principal_desnecessaria";
	public static final String OCUPACAO_PRINCIPAL_ESPOLIO_EM_AJUSTE = "ocuc_principal_espolio_em_ajuste";
	public static final String PERGUNTA_MUDANCA_ENDERECO_BRANCO = "pergunta_mudanca_endereco_branco";
	public static final String PERGUNTA_DECLARACAO_RETIFICADORA_BRANCO = "pergunta_dec_retificadora_branco";
	public static final String PERGUNTA_POSSUI_CONJUGE_BRANCO = "pergunta_possui_conjuge_branco";
    /**
     * Both birth-date keys shorten the name's "DATA_NASCIMENTO" to "dt_nasc". Later blocks use the
     * same "dt_" shortening, so a search for "data_nascimento" will not find them.
     */
    public static final String DATA_NASCIMENTO_BRANCO= "dt_nasc_branco";
    public static final String DATA_NASCIMENTO_INVALIDA= "dt_nasc_invalida";
	public static final String TIPO_LOGRADOURO_BRANCO ="tipo_logradouro_branco";
	public static final String CODIGO_EXTERIOR_BRANCO ="codigo_exterior_branco";
	public static final String CIDADE_EXTERIOR_BRANCO ="cidade_exterior_branco";
	/**
	 * Three blank-receipt-number keys share the prefix "num_recibo_dec_retif_" and the ending
	 * "_branco" and differ only in their middle segment. Two shorter receipt keys follow. Their
	 * values are distinct, so each check must pick its own constant.
	 */
	public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_ESPOLIO_BRANCO = "num_recibo_dec_retif_espolio_branco";
	public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_SAIDA_BRANCO = "num_recibo_dec_retif_saida_branco";
	public static final String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_BRANCO = "num_recibo_dec_retif_branco";
	public static final String NUMERO_RECIBO_ANO_ANTERIOR_INVALIDO = "num_recibo_ano_anterior_invalido";
	public static final String NUMERO_RECIBO_ANTERIOR_VAZIO = "num_recibo_anterior_vazio";
	public static final String NUMERO_RECIBO_INVALIDO = "num_recibo_invalido";
	public static final String DECLARACAO_SIMPLIFICADA_INVALIDA= "msg_declaracao_simplificada_invalida";
	/**
	 * The telephone-related keys are plain lowercase strings. The field names describe their
	 * conditions, but no lengths or limits are enforced here; any digit-count rule lives wherever
	 * these keys are chosen.
	 */
	public static final String DDD_UM_DIGITO ="ddd_um_digito";
	public static final String DDD_CELULAR="ddd_celular";
	public static final String CELULAR_MENOR_OITO_DIGITOS ="celular_menor_oito_digitos";
	public static final String CEP_BRANCO= "cep_branco";
	public static final String CEP_INVALIDO = "cep_invalido";
	public static final String UF_INVALIDA = "uf_invalida";
	public static final String UF_BRANCO = "uf_branco";
	public static final String EMAIL_INVALIDO = "email_invalido";
	public static final String ENDERECO_INVALIDO = "endereco_invalido";
	public static final String ENDERECO_BRANCO = "endereco_branco";
	public static final String PAIS_BRANCO = "pais_branco";
	public static final String MENSAGEM_NUMERO_RECIBO = "mensagem_numero_recibo";
	
	//saida
	public static final String ANO_OBITO_VAZIO = "ano_obito_vazio";
	public static final String ANO_OBITO_MENOR_QUE_ANO_NASCIMENTO = "ano_obito_menor_ano_nascimento";
	public static final String ANO_OBITO_INVALIDO = "ano_obito_invalido";
	public static final String SAIDA_CPF_PROCURADOR_IGUAL_CONTRIBUINTE = "saida_cpf_procurador_igual_contribuinte";
	public static final String SAIDA_CPF_PROCURADOR_INVALIDO = "saida_cpf_procurador_invalido";
	public static final String SAIDA_CPF_PROCURADOR_BRANCO = "saida_cpf_procurador_branco";
	public static final String SAIDA_DATA_CONDICAO_RESIDENTE_POSTERIOR =  "saida_dt_condicao_residente_posterior";
	public static final String SAIDA_DATA_EXCLUSIVAMENTE_ANO_CALENDARIO = "saida_dt_exclusivamente_ano_calendario";
	
	//conjuge
	public static final String CONJUGE_CPF_IGUAL_DECLARANTE = "conjuge_cpf_igual_declarante";
	public static final String CONJUGE_CPF_INVALIDO = "conjuge_cpf_invalido";
	public static final String CONJUGE_EXISTE_DECLARACAO_CONJUGE = "conjuge_existe_declaracao_conjuge";
	public static final String CONJUGE_PERGUNTA_SAIDA = "conjuge_pergunta_saida";
	public static final String CONJUGE_CPF_DEPENDENTE_COD_INCORRETO = "conjuge_cpf_dependente_cod_incorreto";
	public static final String CONJUGE_VALOR_PREENCHIDO = "conjuge_valor_preenchido";
	
	//espolio
	public static final String ESPOLIO_CPF_INVENTARIANTE_IGUAL_CONTRIBUINTE = "espolio_cpf_inventariante_igual_contribuinte";
	public static final String ESPOLIO_CPF_IGUAIS = "espolio_cpf_iguais";
	/**
	 * The obrigatorio keys come in parallel ESPOLIO and CONTRIBUINTE pairs whose values differ
	 * only in their first word. A caller that picks the wrong member of a pair still compiles, so
	 * the choice needs care.
	 */
	public static final String ESPOLIO_CONJUGE_MORTO_OBRIGATORIO = "espolio_conjuge_morto_obrigatorio";
	public static final String CONTRIBUINTE_CONJUGE_MORTO_OBRIGATORIO = "contribuinte_conjuge_morto_obrigatorio";
	public static final String ESPOLIO_CONJUGE_MEEIRO_OBRIGATORIO = "espolio_conjuge_meeiro_obrigatorio";
	public static final String CONTRIBUINTE_CONJUGE_MEEIRO_OBRIGATORIO = "contribuinte_conjuge_meeiro_obrigatorio";
	public static final String ESPOLIO_DATA_DECISAO_JUDICIAL = "espolio_dt_decisao_jud";
	public static final String ESPOLIO_DATA_ESCRITURACAO_PUBLICA = "espolio_dt_escrituracao_publica";
	public static final String ESPOLIO_DATA_TRANSITO_ANTERIOR_DATA_DECISAO_JUDICIAL = "espolio_dt_transito_anterior_dt_decisao_jud";
	public static final String ESPOLIO_ENDERECO_CARACTERES_IGUAIS = "espolio_end_caracteres_iguais";
	/**
	 * The herdeiro keys include two confirmation keys next to validation keys. All are plain
	 * Strings, and nothing in the type shows whether a key is used for an error or for a question.
	 */
	public static final String HERDEIRO_CPF_IGUAL_TITULAR = "herdeiro_cpf_igual_titular";
	public static final String HERDEIRO_NOME_BRANCO = "herdeiro_nome_branco";
	public static final String HERDEIRO_CPF_BRANCO = "herdeiro_cpf_branco";
	public static final String HERDEIRO_CPF_DUPLICADO = "herdeiro_cpf_duplicado";
	public static final String HERDEIRO_CONFIRMA_EXCLUSAO = "herdeiro_confirma_exclusao";
	public static final String HERDEIRO_CONFIRMA_EDICAO = "herdeiro_confirma_edicao";
	
	//rendimentos isentos e tributação exclusiva
	public static final String NOME_FONTE_PAGADORA_AUSENTE = "nome_fonte_pagadora_ausente";
	/**
	 * NOME_FONTE_PAGADORA_AUSENTE's value appears inside this value, as its ending after
	 * "rendisentos_". Both are kept as separate constants, and only exact matching keeps them
	 * apart.
	 */
	public static final String RENDIMENTOS_ISENTOS_NOME_FONTE_PAGADORA_AUSENTE = "rendisentos_nome_fonte_pagadora_ausente";
	public static final String RENDIMENTOS_ISENTOS_NOME_DOADOR_ESPOLIO_AUSENTE = "rendisentos_nome_doador_espolio_ausente";
	public static final String RENDIMENTOS_ISENTOS_DESCRICAO_RENDIMENTO_AUSENTE = "rendisentos_descricao_rendimento_ausente";
	
	/**
	 * These two values differ only by the segment "quadro_auxiliar_" in the middle, so the longer
	 * key contains the shorter one's words with an insertion. Code that switches on these strings
	 * must list each case separately.
	 */
	public static final String RENDIMENTOS_ISENTOS_QUADRO_AUXILIAR_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_quadro_auxiliar_ganhos_acoes_ouro_valor_limite";
	public static final String RENDIMENTOS_ISENTOS_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_ganhos_acoes_ouro_valor_limite";
	
	/**
	 * Three keys about the paying source's identifier share the prefix "ni_fonte_pagadora_". Two
	 * of them end in "igual_declarante" and "igual_dependente", a word-level difference that is
	 * easy to swap by mistake.
	 */
	public static final String NI_FONTE_PAGADORA_BRANCO = "ni_fonte_pagadora_branco";
	public static final String NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "ni_fonte_pagadora_igual_declarante";
	public static final String NI_FONTE_PAGADORA_IGUAL_DEPENDENTE = "ni_fonte_pagadora_igual_dependente";
	
	//rendimentos pj
	public static final String REND_PJ_FALTAM_VALORES = "rendpj_faltam_valores";
	public static final String REND_PF_VR_DEPEND_INCORRETO = "rendpf_vr_depend_incorreto";
	/**
	 * This value is just "contribuinte_autonomo", without the "rendpf_" prefix that its field name
	 * suggests. The same is true of the two versao_arquivo keys and the nit key below.
	 */
	public static final String REND_PF_CONTRIBUINTE_AUTONOMO = "contribuinte_autonomo";
	public static final String REND_PF_CONTRIBUINTE_PREVIDENCIA_PF_SEM_NIT_PIS_PASEP = "contribuinte_previdencia_pf_sem_nit_pis_pasep";
	public static final String REND_MAIOR_LIVRO_CAIXA = "rend_maior_livro_caixa";
	
	/**
	 * The rendpjdep keys join "rendpj" and "dep" without an underscore, unlike the field names,
	 * which separate REND_PJ and DEPENDENTE.
	 */
	public static final String REND_PJ_EXIG_SUSP_FALTAM_VALORES = "rendpjexigsusp_faltam_valores";
	public static final String REND_PJ_DEPENDENTE_CPF_BRANCO = "rendpjdep_cpf_branco";
	public static final String REND_PJ_DEPENDENTE_CPF_INVALIDO = "rendpjdep_cpf_invalido";
	public static final String REND_PJ_DEPENDENTE_CPF_NAO_EXISTE = "rendpjdep_cpf_nao_existe";
	public static final String REND_PJ_DEPENDENTE_DT_COMUNICACAO_SAIDA_SEM_SAIR = "rendpjdep_dt_comunicacao_saida_sem_sair";
	public static final String REND_PJ_DUPLICADOS_PREVOFICIAL = "rendpj_duplicados_prevoficial";
	
	public static final String REND_NAO_INFORMADO = "rend_nao_informado";
	public static final String REND_PF_IMPORTAR_DEPENDENTE_NAO_PREENCHIDO = "rendpf_importar_dependente_nao_preenchido";
	public static final String REND_PF_DEPENDENTE_DUPLICADO = "rendpf_dependente_duplicado";
	public static final String REND_PF_VERSAO_ARQUIVO_LEAO_ERRADO = "versao_arquivo_leao_errado";
	public static final String REND_PF_VERSAO_ARQUIVO_AR_ERRADO = "versao_arquivo_ar_errado";
	public static final String REND_PF_NIT_DEPENDENTE_IGUAL_TITULAR = "nit_dependente_igual_titular";
	
	//rendimentos recebidos acumuladamente
	public static final String REND_ACM_OPCAO_TRIBUTACAO_NAO_INFORMADA = "rendacm_opcao_tributacao_nao_informada";
	/**
	 * These two keys differ only in their ending, "mesma_fonte" versus "fontes_diferentes", and a
	 * third related key comes before them. Each is a separate constant, to be chosen according to
	 * which case the caller detected.
	 */
	public static final String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_MESMA_FONTE = "rendacm_opcao_tributacao_diferente_mesma_fonte";
	public static final String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_FONTES_DIFERENTES = "rendacm_opcao_tributacao_diferente_fontes_diferentes";
		
	/**
	 * "rendacm_nome_ausente" on the next line is an exact prefix of this value. If both are ever
	 * compared by prefix, test the longer one first, or else use full equality.
	 */
	public static final String REND_ACM_NOME_AUSENTE_NI_INVALIDO = "rendacm_nome_ausente_ni_invalido";
	public static final String REND_ACM_NOME_AUSENTE = "rendacm_nome_ausente";
	
	public static final String REND_ACM_CPF_CNPJ_FONTE_PAGADORA_BRANCO = "rendacm_cpf_cnpj_fonte_pagadora_branco";
	public static final String REND_ACM_FALTAM_VALORES = "rendacm_faltam_valores";
	/**
	 * REND_ACM_SEM_VALOR and REND_ACM_FALTAM_VALORES are separate keys despite their similar
	 * wording. The ACM keys in this run share the prefix "rendacm_", while the two message keys
	 * further down use "rend_acm_msg_".
	 */
	public static final String REND_ACM_SEM_VALOR = "rendacm_semvalor";
	public static final String REND_ACM_MES_RECEBIMENTO_POSTERIOR_ESPOLIO = "rendacm_mes_recebimento_posterior_espolio";
	public static final String REND_ACM_MES_RECEBIMENTO_SAIDA = "rendacm_mes_recebimento_saida";
	public static final String REND_ACM_DEPENDENTE_CPF_NAO_EXISTE = "rendacm_dep_cpf_nao_existe";
	public static final String REND_ACM_NUMERO_MESES_BRANCO = "rendacm_num_meses_branco";
	public static final String REND_ACM_ALIMENTANDO_NAO_EXISTE = "rendacm_alimentando_nao_existe";
	public static final String REND_ACM_ALIMENTANDO_NAO_INFORMADO = "rendacm_alimentando_nao_informado";
	public static final String REND_ACM_VALOR_NAO_INFORMADO = "rendacm_valor_nao_informado";
	public static final String REND_ACM_NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "rendacm_ni_fonte_pagadora_igual_declarante";
	public static final String REND_ACM_PENSAO_ALIMENTICIA_SEM_QUADRO = "rendacm_pensao_alimenticia_sem_quadro";
	public static final String REND_ACM_PENSAO_ALIMENTICIA_ZERAR = "rendacm_pensao_alimenticia_zerar";
	
	public static final String REND_ACM_MSG_RENDIMENTOS_RECEBIDOS_TRIBUTAVEIS = "rend_acm_msg_rendimentos_recebidos_tributaveis";
	/**
	 * This value contains the digits 65, which the field name does not carry. Searches for the key
	 * text must include them.
	 */
	public static final String REND_ACM_MSG_PARCELA_ISENTA_ACIMA_LIMITE = "rend_acm_msg_parcela_isenta_65_acima_limite";
	
	//rendimentos isentos
	public static final String REND_ISENTOS_APOSENTADORIA_LIMITE_CPFS = "rendisentos_aposentadoria_limite_cpfs";
	public static final String REND_ISENTOS_APOSENTADORIA_LIMITE_CPF = "rendisentos_aposentadoria_limite_cpf";
	public static final String REND_ISENTOS_VOLUNTARIOS_COPA_LIMITE = "rendisentos_voluntarios_copa_limite";
	public static final String REND_ISENTOS_QUADRO_AUXILIAR_DEPENDENTES_SEM_DEPENDENTE = "rendisentos_quadro_auxiliar_dep_sem_dep";
	public static final String REND_ISENTOS_DEMAIS_RENDIMENTOS_ISENTOS_TRIBUTAVEIS_DEPENDENTES = "rendisentos_demais_rend_isentos_trib_dependentes";
	public static final String REND_ISENTOS_QUADRO_AUXILIAR_PARC_ISENTA_APOSENTADORIA_IDADE_BENEFICIARIO = "rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario";
	
	//rendimentos tributacao exclusiva
	public static final String REND_TRIB_EXCLUSIVA_OUTROS_DEPENDENTES = "rendtribexcl_outros_dependentes";
	
	/**
	 * These keys follow the exclusive-taxation section comment but do not share that section's
	 * "rendtribexcl_" value prefix. The grouping by comment is visual only and has no effect on
	 * the constants.
	 */
	public static final String IMPOSTO_PAGO_EXTERIOR_LIMITE = "imposto_pago_exterior_limite";
	public static final String ALERTA_IMPOSTO_FONTE = "alerta_imposto_fonte";
	public static final String IMPOSTO_RETIDO_RENDVAR_VAZIO = "imposto_retido_rendvar_vazio";
	
	//dependentes
	public static final String DEPENDENTE_CODIGO_BRANCO = "dependente_codigo_branco";
	public static final String DEPENDENTE_CODIGO_INVALIDO = "dependente_codigo_invalido";
	public static final String DEPENDENTE_NOME_BRANCO = "dependente_nome_branco";
	public static final String DEPENDENTE_DATA_BRANCO = "dependente_data_branco";
	public static final String DEPENDENTE_CPF_INVALIDO = "dependente_cpf_invalido";
	public static final String DEPENDENTE_CPF_BRANCO = "dependente_cpf_branco";
	public static final String DEPENDENTE_CPF_DUPLICADO = "dependente_cpf_duplicado";
	public static final String DEPENDENTE_DATA_INCOMPATIVEL = "dependente_data_incompativel";
	public static final String DEPENDENTE_SAIDA = "dependente_saida";
	public static final String DEPENDENTE_CPF_IGUAL_ALIMENTANDO = "dependente_cpf_igual_alimentando";
	public static final String DEPENDENTE_EXCEDEU_LIMITE_RENDIMENTOS = "dependente_excedeu_limite_rendimentos";
	/**
	 * INFO_LISTAGEM sits among the dependente keys, but its value "info_listagem" has no
	 * "dependente_" prefix.
	 */
	public static final String INFO_LISTAGEM = "info_listagem";
	//pagamentos
	public static final String PAGAMENTO_CODIGO_INVALIDO = "pagamento_codigo_invalido";
	public static final String PAGAMENTO_CODIGO_PREVIDENCIA_SEM_RENDIMENTOS= "pagamento_codigo_previdencia_sem_rendimentos";
	public static final String DOACAO_CODIGO_INVALIDO = "doacao_codigo_invalido";
	public static final String PAGAMENTO_CODIGO_BRANCO = "pagamento_codigo_branco";
	public static final String DOACAO_CODIGO_BRANCO = "doacao_codigo_branco";
	public static final String PAGAMENTO_BENEFICIARIO_BRANCO = "pagamento_beneficiario_branco";
	public static final String PAGAMENTO_VALOR_REEMBOLSADO = "pagamento_valor_reembolsado";
	public static final String PAGAMENTO_VALOR_PAGO_BRANCO = "pagamento_valor_pago_branco";
	public static final String DOACAO_VALOR_PAGO_BRANCO = "doacao_valor_pago_branco";
	public static final String PAGAMENTO_NIT_INVALIDO = "pagamento_nit_invalido";
	public static final String PAGAMENTO_NIT_BRANCO = "pagamento_nit_branco";
	/**
	 * This value ends in "_branco", which the field name leaves out. Code that reads the field
	 * name alone may misjudge which condition the key reports.
	 */
	public static final String PAGAMENTO_EMPREGADO_VALOR_PAGO = "pagamento_empregado_valor_pago_branco";
	public static final String PAGAMENTO_NOME_DEPENDENTE_ALIMENTANDO_BRANCO = "pagamento_nome_dependente_alimentando_branco";
	/**
	 * The beneficiario keys come in blank and invalid pairs for CPF, CNPJ and NI. Each pair shares
	 * a stem and differs only in its last word.
	 */
	public static final String PAGAMENTO_CPF_BENEFICIARIO_IGUAL = "pagamento_cpf_beneficiario_igual";
	public static final String PAGAMENTO_CPF_BENEFICIARIO_INVALIDO = "pagamento_cpf_beneficiario_invalido";
	public static final String PAGAMENTO_CPF_BENEFICIARIO_BRANCO = "pagamento_cpf_beneficiario_branco";
	public static final String PAGAMENTO_CNPJ_BENEFICIARIO_INVALIDO = "pagamento_cnpj_beneficiario_invalido";
	public static final String PAGAMENTO_CNPJ_BENEFICIARIO_BRANCO = "pagamento_cnpj_beneficiario_branco";
	public static final String PAGAMENTO_NI_BENEFICIARIO_INVALIDO = "pagamento_ni_beneficiario_invalido";
	public static final String PAGAMENTO_NI_BENEFICIARIO_BRANCO = "pagamento_ni_beneficiario_branco";
	public static final String PAGAMENTO_ALIMENTANDO_NAO_EXISTE = "pagamento_alimentando_nao_existe";
	public static final String PAGAMENTO_DEPENDENTE_NAO_EXISTE = "pagamento_dependente_nao_existe";
	public static final String PAGAMENTO_TIPO_PAGAMENTO_VAZIO = "pagamento_tipo_pagamento_vazio";
	public static final String PAGAMENTO_AVISO_ALIMENTANDO_DESPESA_MEDICA = "pagamento_aviso_alimentando_despesa_medica";
	public static final String PAGAMENTO_AVISO_ALIMENTANDO_DESPESA_INSTRUCAO = "pagamento_aviso_alimentando_despesa_instrucao";
	public static final String PAGAMENTO_BENEFICIARIO_DEPENDENTE_IGUAL = "pagamento_beneficiario_dependente_igual";
	public static final String PAGAMENTO_BENEFICIARIO_ALIMENTANDO_IGUAL = "pagamento_beneficiario_alimentando_igual";
	/**
	 * The value shortens previdencia privada to "prevpriv" and keeps "fapi". The long field name
	 * and the short key text are independent strings.
	 */
	public static final String PAGAMENTO_LIMITE_PREVIDENCIA_PRIVADA_FAPI = "pagamento_limite_prevpriv_fapi";
	
	
	//alimentandos
	public static final String ALIMENTANDO_RESIDENCIA_BRANCO = "alimentando_residencia_branco";
	public static final String ALIMENTANDO_NOME_BRANCO = "alimentando_nome_branco";
	public static final String ALIMENTANDO_DATA_NASCIMENTO_BRANCO = "alimentando_dt_nasc_branco";
	public static final String ALIMENTANDO_MOTIVACAO_BRANCO = "alimentando_motivacao_branco";
	public static final String ALIMENTANDO_CPF_IGUAL_TITULAR = "alimentando_cpf_igual_tit";
	public static final String ALIMENTANDO_CPF_BRANCO = "alimentando_cpf_branco";
	/**
	 * The alimentando keys include both "cpf_repetido" and, further down, "nome_duplicado".
	 * Duplicate conditions use different words in this block than the "duplicado" wording used for
	 * herdeiro and dependente CPFs.
	 */
	public static final String ALIMENTANDO_CPF_REPETIDO = "alimentando_cpf_repetido";
	public static final String ALIMENTANDO_CPF_IGUAL_DEPENDENTE = "alimentando_cpf_igual_dependente";
	public static final String ALIMENTANDO_NAO_DEDUTIVEL = "alimentando_nao_dedutivel";
	public static final String ALIMENTANDO_CPF_INVALIDO = "alimentando_cpf_invalido";
	public static final String ALIMENTANDO_PAGAMENTO_ASSOCIADO = "alimentando_pagamento_associado";
	public static final String ALIMENTANDO_NOME_DUPLICADO = "alimentando_nome_duplicado";
	
	//doações eleitorais
	public static final String ELEICOES_CNPJ_BRANCO = "eleicoes_cnpj_branco";
	public static final String ELEICOES_CNPJ_INVALIDO = "eleicoes_cnpj_invalido";
	public static final String ELEICOES_NOME_BRANCO = "eleicoes_nome_branco";
	public static final String ELEICOES_VALOR_BRANCO = "eleicoes_valor_branco";
	
	//bens
	public static final String BEM_CODIGO_BRANCO_INVALIDO = "bem_codigo_branco_invalido";
	public static final String BEM_DISCRIMINACAO_BRANCO = "bem_discriminacao_branco";
	public static final String BEM_PAIS_BRANCO = "bem_pais_branco";
	public static final String BEM_PAIS_INCOMPATIVEL = "bem_pais_incompativel";
	public static final String BEM_VALOR_NAO_INFORMADO = "bem_valor_nao_informado";
	public static final String BEM_AMBOS_VALORES_PREENCHIDOS = "bem_ambos_valores_preenchidos";
	public static final String BEM_PERCENTUAL_BRANCO = "bem_percentual_branco";
	public static final String BEM_PERCENTUAL_INVALIDO = "bem_percentual_invalido";
	/**
	 * The digits 100 appear in both the field name and the value, so searching for either finds
	 * this key.
	 */
	public static final String BEM_PERCENTUAL_TOTAL_DIFERENTE_100 = "bem_percentual_total_diferente_100";
	public static final String BEM_AUSENCIA_VALOR_TRANSFERENCIA = "bem_ausencia_valor_transferencia";
	public static final String BEM_PARTICIPACAO_DUPLICADA = "bem_participacao_duplicada";
	public static final String BEM_PARTICIPACAO_NAO_INFORMADA = "bem_participacao_nao_informada";
	public static final String BEM_INDICACAO_REGISTRO_CARTORIO_BRANCO = "bem_indicacao_registro_cartorio_branco";
	public static final String BEM_INFO_REGISTRO_IMOVEL = "bem_info_registro_imovel";
	public static final String BEM_INFO_IPTU = "bem_info_iptu";
	//dividas
	public static final String DIVIDA_CODIGO_BRANCO = "divida_codigo_branco";
	public static final String DIVIDA_DISCRIMINACAO_BRANCO = "divida_discriminacao_branco";
	public static final String DIVIDA_VALOR_NAO_INFORMADO = "divida_valor_nao_informado";
	
	public static final String ESPOLIO_CPF_INVALIDO = "espolio_cpf_invalido";
	public static final String ESPOLIO_CPF_BRANCO = "espolio_cpf_branco";
	public static final String ESPOLIO_NOME_BRANCO = "espolio_nome_branco";
	public static final String ESPOLIO_ENDERECO_BRANCO = "espolio_endereco_branco";
	public static final String ESPOLIO_CPF_CONJUGE_IGUAL_TITULAR = "espolio_cpf_conjuge_igual_titular";
	
	//atividade rural
	public static final String AR_IMOVEL_NAO_PREENCHIDO = "ar_imovel_nao_preenchido";
	public static final String AR_IMOVEL_CODIGO_BRANCO = "ar_imovel_codigo_branco";
	public static final String AR_IMOVEL_NOME_BRANCO = "ar_imovel_nome_branco";
	public static final String AR_IMOVEL_LOCALIZACAO_BRANCO = "ar_imovel_localizacao_branco";
	public static final String AR_IMOVEL_AREA_BRANCO = "ar_imovel_area_branco";
	/**
	 * Four keys share the stem "ar_imovel_participacao_exploracao_" and differ only in their final
	 * digit 1 to 4. The digit is part of the string and carries no order or meaning that the
	 * interface defines.
	 */
	public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_1 = "ar_imovel_participacao_exploracao_1";
	public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_2 = "ar_imovel_participacao_exploracao_2";
	public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_3 = "ar_imovel_participacao_exploracao_3";
	public static final String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_4 = "ar_imovel_participacao_exploracao_4";
	public static final String AR_IMOVEL_CONDICAO_EXPLORACAO_INVALIDA = "ar_imovel_condicao_exploracao_invalida";
	
	public static final String AR_BEM_CODIGO_BRANCO = "ar_bem_codigo_branco";
	public static final String AR_BEM_DISCRIMINACAO = "ar_bem_discriminacao";
	public static final String AR_BEM_PAIS_BRANCO = "ar_bem_pais_branco";
	public static final String AR_MOVIMENTACAO_REBANHO = "ar_mov_rebanho"; 
	public static final String AR_DIVIDA_DISCRIMINACAO = "ar_divida_discriminacao";
	public static final String AR_APURACAO_RESULTADO_LIMITE_20_VAZIO = "ar_apuracao_resultado_limite_20_vazio";
	public static final String AR_APURACAO_RESULTADO_LIMITE_20_PERDA_DIREITO = "ar_apuracao_resultado_limite_20_perda_direito";
	/**
	 * The compensation keys come in BR and EX pairs. Each pair differs only in its last two
	 * letters, so a wrong pick still compiles.
	 */
	public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_BR = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_br";
	public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_EX = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_ex";
	public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_BR = "ar_apuracao_comp_prejuizo_excede_resultado_br";
	public static final String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_EX = "ar_apuracao_comp_prejuizo_excede_resultado_ex";
	/**
	 * The field name abbreviates to "REC_DESP" where the value spells out "receita_despesa". The
	 * two keys after it use the same long stem with different endings.
	 */
	public static final String AR_REC_DESP_RESULTADO_COMPENSACAO_EXCEDE_LIMITE = "ar_receita_despesa_resultado_compensacao_excede_limite";
	public static final String AR_REC_DESP_RESULT_SINAL_INVALIDO = "ar_receita_despesa_resultado_sinal_invalido";
	public static final String AR_REC_DESP_RESULT_BRANCO = "ar_receita_despesa_resultado_branco";

	//renda variável
	public static final String RENDA_VARIAVEL_IMPOSTO_PAGAR_DIFERENTE = "rendavariavel_imposto_pagar_diferente";
	public static final String RENDA_VARIAVEL_IMPOSTO_PAGAR_VALOR_ZERADO = "rendavariavel_imposto_pagar_valor_zerado";
	public static final String RENDA_VARIAVEL_QUADRO_AUXILIAR_IMPOSTO_PAGO = "rendavariavel_quadro_auxiliar_imposto_pago";
	
	//calculo do imposto
	public static final String CALCULO_IMPOSTO_INFO_BANCARIAS_VAZIO = "calculo_imposto_info_bancarias_vazia";
	public static final String CALCULO_IMPOSTO_DEBITO_AUTOMATICO_SEM_RESPOSTA = "calculo_imposto_debito_automatico_sem_resposta";
	public static final String CALCULO_IMPOSTO_QUOTA_SEM_RESPOSTA = "calculo_imposto_quota_sem_resposta";
	public static final String CALCULO_IMPOSTO_SALDO_POSITIVO_QUOTA_VAZIA = "calculo_imposto_saldo_positivo_quota_vazia";
	public static final String CALCULO_IMPOSTO_SALDO_NEGATIVO_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_quota_preenchida";
	public static final String CALCULO_IMPOSTO_SALDO_NEGATIVO_VALOR_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_valor_quota_preenchida";

	/**
	 * The moeda estrangeira keys share the stem "importacao_moeda_estrangeira_". Like the gcap and
	 * carneleao importation keys, each outcome, such as success, error or invalid CPF, is its own
	 * constant.
	 */
	public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_SUCESSO = "importacao_moeda_estrangeira_sucesso";
	public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_CONFIRMACAO = "importacao_moeda_estrangeira_confirmacao";
	public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_ERRO = "importacao_moeda_estrangeira_erro";
	public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_CPF_INVALIDO = "importacao_moeda_estrangeira_cpf_invalido";
	public static final String IMPORTACAO_MOEDA_ESTRANGEIRA_RECALCULO_IMPOSTO = "importacao_moeda_estrangeira_recalculo_imposto";
	
	public static final String IMPORTACAO_GCAP_CONFIRMACAO ="importacao_gcap_confirmacao";
	public static final String IMPORTACAO_GCAP_CPF_INVALIDO = "importacao_gcap_cpf_invalido";
	  
	public static final String IMPOSTO_PAGAR_ALTO ="imposto_pagar_alto";
	public static final String IMPOSTO_RESTITUIR_ALTO ="imposto_restituir_alto";
	
	public static final String IMPORTACAO_CARNE_LEAO_CPF_INVALIDO = "importacao_carneleao_cpf_invalido";
	
	/**
	 * This value ends in an underscore, and "nome_cod_beneficiario" two lines down is the same
	 * text without it. The pair with CPF_CNPJ_CODIGO_BENEFICIARIO follows the same pattern. Java
	 * treats the two as different strings, and the underscore is the only difference between the
	 * field names as well.
	 */
	public static final String NOME_CODIGO_BENEFICIARIO_ = "nome_cod_beneficiario_";
    public static final String CPF_CNPJ_CODIGO_BENEFICIARIO_ = "cpf_cnpj_cod_beneficiario_";
    public static final String NOME_CODIGO_BENEFICIARIO = "nome_cod_beneficiario";
    public static final String CPF_CNPJ_CODIGO_BENEFICIARIO = "cpf_cnpj_cod_beneficiario";
    
    /**
     * The ano anterior and prepreenchida import keys form two parallel sets of four endings: ok,
     * titulo, erro and cancelado. A key added to one set has no counterpart in the other unless it
     * is added there too.
     */
    public static final String IMPORTAR_ANO_ANTERIOR_OK = "importar_ano_anterior_ok";
    public static final String IMPORTAR_ANO_ANTERIOR_TITULO = "importar_ano_anterior_titulo";
    public static final String IMPORTAR_ANO_ANTERIOR_ERRO = "importar_ano_anterior_erro";
    public static final String IMPORTAR_ANO_ANTERIOR_CANCELADO = "importar_ano_anterior_cancelado";
    
    public static final String IMPORTAR_PREPREENCHIDA_OK = "importar_prepreenchida_ok";
    public static final String IMPORTAR_PREPREENCHIDA_TITULO = "importar_prepreenchida_titulo";
    public static final String IMPORTAR_PREPREENCHIDA_ERRO = "importar_prepreenchida_erro";
    public static final String IMPORTAR_PREPREENCHIDA_CANCELADO = "importar_prepreenchida_cancelado";
    
    public static final String TITULO_SUGERE_IMPORTACAO_TEXTO = "titulo_sugere_importacao_texto";   
    public static final String TITULO_ESCOLHE_TIPO_IMPORTACAO_TEXTO = "titulo_escolhe_tipo_importacao_texto";   
    public static final String SUGERE_IMPORTACAO_TEXTO = "sugere_importacao_texto";
    
    public static final String TEXTO_LEAOZINHO = "txt_leaozinho";
    public static final String TEXTO_MEMORIA_RECEITA = "txt_memoria_receita";
    public static final String TEXTO_DTE = "txt_dte";  
    
    public static final String TITULO_IMPORTACOES = "titulo_importacoes";  
    public static final String MENSAGEM_RESULTADO_IMPORTACOES = "mensagem_resultado_importacoes";
    
	/**
	 * From here the values switch to CamelCase with initial capitals. Lookups are case-sensitive,
	 * so "VersaoJavaIncompativel" and a lowercase form of it are different keys.
	 */
	public static final String VERSAO_JAVA_INCOMPATIVEL = "VersaoJavaIncompativel";  
    public static final String VERSAO_BUILD_JAVA_IMCOMPATIVEL = "VersaoBuildJavaIncompativel";
    public static final String ERRO_COMPATIBILIDADE_SO = "ErroCompatibilidadeSO";
    public static final String COPIA_JA_EM_EXECUCAO = "CopiaJaEmExecucao"; 
    public static final String NAVEGADOR_NAO_ENCONTRADO = "NavegadorNaoEncontrado";
    public static final String ERRO_NAVEGADOR_INTERNET = "ErroNavegadorInternet";
    public static final String TITULO_CONFIRMACAO = "TituloConfirmacao";
    public static final String TITULO_MENSAGEM_ERRO = "TituloMensagemErro";
    public static final String TITULO_MENSAGEM_INFO = "TituloMensagemInfo";
    public static final String TITULO_MENSAGEM_AVISO = "TituloMensagemAviso";
    public static final String TITULO_ABRIR_DECLARACAO = "AbrirDeclaracao";
    public static final String TITULO_RETIFICAR_DECLARACAO = "RetificarDeclaracao";
    public static final String TITULO_TRANSMITIR_DECLARACAO = "TransmitirDeclaracao";
    public static final String TITULO_CALCULADORA = "TituloCalculadora";
    public static final String TITULO_VERIFICAR_ATUALIZACAO = "TituloVerificarAtualizacao";
    /**
     * The ConfirmarFecharDemonstrativo keys share one stem and differ by the action word that ends
     * each value. Each action needs its own constant.
     */
    public static final String CONFIRMA_FECHAR_DECLARACAO = "ConfirmarFecharDeclaracao";
    public static final String CONFIRMA_FECHAR_PROGRAMA = "ConfirmarFecharPrograma";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_EXCLUIR = "ConfirmarFecharDemonstrativoExcluir";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_ABRIR = "ConfirmarFecharDemonstrativoAbrir";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_NOVO = "ConfirmarFecharDemonstrativoNovo";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR = "ConfirmarFecharDemonstrativoImportar";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR_PREPREENCHIDA = "ConfirmarFecharDemonstrativoImportarPrepreenchida";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_TRANSMITIR = "ConfirmarFecharDemonstrativoTransmitir";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_RESTAURAR_COPIA = "ConfirmarFecharDemonstrativoRestaurarCopia";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_COPIA = "ConfirmarFecharDemonstrativoGravarCopia";
    public static final String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_ENTREGA = "ConfirmarFecharDemonstrativoGravarEntrega";    
    public static final String TITULO_GRAVAR_COPIA_SEGURANCA = "TituloGravarCopiaSeguranca";
    
    /**
     * These two values start with a lowercase letter, unlike the CamelCase keys just above. The
     * case of the first letter is part of the key.
     */
    public static final String CRIAR_COPIA_SEG_FALHA = "criarCopiaSegFalha";
    public static final String RESTAURAR_COPIA_SEG_FALHA = "restaurarCopiaSegFalha";
    
    /**
     * The excluir confirmation is split into keys ending in 1 and 2, as separate strings. Their
     * combination or order is not defined here.
     */
    public static final String CONFIRMA_EXCLUIR_ITEM_1 = "ConfirmaExcluirItens1";
    public static final String CONFIRMA_EXCLUIR_ITEM_2 = "ConfirmaExcluirItens2";
    public static final String ERRO_SELECIONE_ITEM = "ErroSelecioneItem";  
    public static final String CONFIRMA_AINDA_NAO_EXISTE_DEMONSTRATIVO = "ConfirmaAindaNaoExisteDemonstrativo";
    public static final String ERRO_TENTATIVA_TRANSPORTE_CALCULADORA_VALOR_NEGATIVO = "ErroDeTentativaDeTrasnporteDeValorNegativo";
    public static final String FUNCIONALIDADE_NAO_DISPONIVEL_NESSA_VERSAO = "FuncionalidadeNaoDisponivelNessaVersao";
    
    public static final String MENSAGEM_AJUDA_AJUSTE = "MensagemAjudaAjuste";
    public static final String MENSAGEM_AJUDA_ESPOLIO = "MensagemAjudaEspolio";
    public static final String MENSAGEM_AJUDA_SAIDA = "MensagemAjudaSaida";
    
    public static final String ARQUIVO_DECLARACAO_CORROMPIDO = "arquivo_declaracao_corrompido";
    
    public static final String RENDIMENTOS_ISENTOS_PENSAO_CPF_BENEFICIARIO_IGUAL_FONTE_PAGADORA = "rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora";
    public static final String RENDIMENTOS_ISENTOS_CPF_DOADOR_ESPOLIO_IGUAL_FONTE_PAGADORA = "rendisentos_cpf_doador_espolio_igual_fonte_pagadora";
    public static final String RENDIMENTOS_ISENTOS_BENEFICIARIO_NAO_DEPENDENTE = "rendisentos_beneficiario_nao_dependente";
    public static final String IMPRIMIR_DARF_SEM_INFO = "darf_sem_info";
    public static final String IMPRIMIR_DARF_DEBTO_AUTOMATICO = "darf_debto_automatico";
    /**
     * This value uses dots instead of underscores. The DARF keys just above are plain underscore
     * forms, so keys for related printing conditions do not share a separator.
     */
    public static final String IMPRIMIR_SEM_INFO = "impressao.sem.info";
    public static final String EXCECAO_INESPERADA = "excecao_inesperada";
    
    public static final String ERRO_RESTAURAR = "erro_restaurar";
    public static final String ERRO_INESPERADO_RESTAURAR = "erro_inesperado_restaurar";
    public static final String ERRO_INESPERADO_GRAVAR = "erro_inesperado_gravar";
    public static final String ERRO_INESPERADO_GRAVAR_TRANSMITIR = "erro_inesperado_gravar_transmitir";
    public static final String ERRO_GENERICO_CALCULA_DARF = "erro_generico_calcula_darf";
    
    public static final String HINT_CPF_DEPENDENTE = "hint_cpf_dependente";
    
    /**
     * The order "public final static" means the same as "public static final" and, in an
     * interface, the same as no modifiers at all.
     */
    public final static String TITULO_ELEITORAL_BRANCO = "titulo_eleitoral_branco";
	public final static String TITULO_ELEITORAL_INVALIDO = "titulo_eleitoral_invalido";
	
	public final static String DOACOES_DIRETAMENTE_DECLARACAO_MAIS_DE_UMA_DOACAO_MESMO_FUNDO = "doacoes_diretamente_dec_mais_de_uma_doacao_mesmo_fundo";
    public final static String DOACOES_DIRETAMENTE_DECLARACAO_LIMITE_MINIMO = "doacoes_diretamente_dec_limite_minimo";
    public final static String MENSAGEM_VALIDADOR_NAO_NULO = "msg_validador_nao_nulo";
    public final static String CONFIRMAR_ALTERAR_TRIBUTACAO_DOACAO_DIRETAMENTE_DECLARACAO = "confirmar_alterar_tributacao_doacao_diretamente_dec";
    public final static String DARF_NAO_GERADO_DOACAO_DIRETAMENTE_DECLARACAO_EXCEDEU_LIMITE = "darf_nao_gerado_doacao_diretamente_dec_excedeu_limite";
    public final static String DARF_NAO_GERADO_DOACAO_DIRETAMENTE_DECLARACAO_INFORMACOES_INCOMPLETAS = "darf_nao_gerado_doacao_diretamente_dec_informacoes_incompletas";
    
    /**
     * The popup text is split into parts 1, 2, 3_1, 3_2, 3_3 and 4, each its own key. The
     * numbering inside the values uses "parte1" with no underscore before the digit, unlike the
     * field names.
     */
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_1 = "doacao_popup_excede_limite_deducao_texto_parte1";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_2 = "doacao_popup_excede_limite_deducao_texto_parte2";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_1 = "doacao_popup_excede_limite_deducao_texto_parte3_1";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_2 = "doacao_popup_excede_limite_deducao_texto_parte3_2";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_3 = "doacao_popup_excede_limite_deducao_texto_parte3_3";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_4 = "doacao_popup_excede_limite_deducao_texto_parte4";

    //Doações Específicas
    public final static String DOACOES_ECA_POPUP_EXCEDE_LIMITE_DOACAO = "doacoes_eca_popup_excede_limite_doacao";
    public final static String DOACOES_IDOSO_POPUP_EXCEDE_LIMITE_DOACAO = "doacoes_idoso_popup_excede_limite_doacao";
    public final static String DOACOES_ECA_PENDENCIA_EXCEDE_LIMITE_DOACAO = "doacoes_eca_pendencia_excede_limite_doacao";
    public final static String DOACOES_IDOSO_PENDENCIA_EXCEDE_LIMITE_DOACAO = "doacoes_idoso_pendencia_excede_limite_doacao";
    public final static String DOACOES_TOTAL_DOACAO_EXCEDIDO = "doacoes_total_doacao_excedido";
    
    public static final String CALCULO_IMPOSTO_DV_CONTA_CORRENTE_INVALIDO = "calculo_imposto_dv_conta_corrente_invalido";
    
    public static final String MSG_BETA = "msg_beta";
    public static final String MSG_CONFIRMACAO_DIGITOS_INTEIROS_REPETIDOS = "msg_confirmacao_digitos_inteiros_repetidos";
    
    /**
     * The conta keys share the stem "msg_informacao_conta_". Several pairs differ only by a
     * trailing "_bem", which makes the shorter value an exact prefix of the longer.
     */
    public final static String MSG_INFORMACAO_CONTA_CAIXA_CREDITO = "msg_informacao_conta_caixa_credito";
    public final static String MSG_INFORMACAO_CONTA_CAIXA_DEBITO = "msg_informacao_conta_caixa_debito";
    public final static String MSG_INFORMACAO_CONTA_CAIXA_BEM = "msg_informacao_conta_caixa_bem";
    /**
     * The value includes "caixa_brb", while the field name has only BRB. The next key adds "_bem"
     * to that same text. Search for these by value.
     */
    public final static String MSG_INFORMACAO_CONTA_BRB = "msg_informacao_conta_caixa_brb";
    public final static String MSG_INFORMACAO_CONTA_BRB_BEM = "msg_informacao_conta_caixa_brb_bem";
    public final static String MSG_INFORMACAO_CONTA_HSBC = "msg_informacao_conta_hsbc";
    public final static String MSG_INFORMACAO_DIGITOS_CONTA = "msg_informacao_digitos_conta";
    public final static String MSG_INFORMACAO_DIGITOS_CONTA_BEM = "msg_informacao_digitos_conta_bem";
	/**
	 * This field has no public modifier, but as an interface member it is still implicitly public,
	 * static and final, exactly like its neighbours.
	 */
	static final String NATUREZA_ESPOLIO_SEM_FICHA_ESPOLIO = "natureza_espolio_sem_ficha_espolio";
	
	/**
	 * Both informative keys end in a number that is part of the string. Their only difference from
	 * each other is those final digits.
	 */
	public static final String DOACAO_POPUP_INFORMATIVO_COD_40 = "doacao_popup_informativo_cod_40";
	public static final String DOACAO_POPUP_INFORMATIVO_COD_44 = "doacao_popup_informativo_cod_44";
	public static final String DOACAO_POPUP_INFORMATIVO_EXCEDEU_ECA = "doacao_popup_informativo_excedeu_eca";
	
	public static final String CPF_PROCURADOR_INVALIDO = "cpf_procurador_invalido";
	public static final String NIT_PIS_PASEP_INVALIDO = "nit_pis_pasep_invalido";
	
	public static final String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_NOME_FONTE_PAGADORA_AUSENTE = "rendtribexcl_nome_fonte_pagadora_ausente";
	public static final String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_DESCRICAO_RENDIMENTO_AUSENTE = "rendtribexcl_descricao_rendimento_ausente";
	public static final String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_BENEFICIARIO_NAO_DEPENDENTE = "rendtribexcl_beneficiario_nao_dependente";
	
	/**
	 * The csdp keys differ in their endings, informacoes_incompletas, data_nao_residente and
	 * dec_nao_saida. The printing key on the next lines drops the "nao_gerada" stem.
	 */
	public static final String CSDP_NAO_GERADA_INFORMACOES_INCOMPLETAS = "csdp_nao_gerada_informacoes_incompletas"; 
	public static final String CSDP_NAO_GERADA_DATA_NAO_RESIDENTE = "csdp_nao_gerada_data_nao_residente";
	public static final String CSDP_NAO_GERADA_DEC_NAO_SAIDA = "csdp_nao_gerada_dec_nao_saida";
	public static final String IMPRIMIR_CSDP_SEM_INFO = "csdp_sem_info";
	
	/**
	 * The date keys all start with "data_". Two of them carry a number or a calendar term in the
	 * key text, but the interface only supplies the strings and checks nothing itself.
	 */
	public static final String DATA_INVALIDA = "data_invalida";  
	public static final String DATA_DIA_INVALIDO = "data_dia_invalido";
	public static final String DATA_DIA_BISSEXTO = "data_dia_bissexto";
	public static final String DATA_MES_INVALIDO = "data_mes_invalido";
	public static final String DATA_ANO_INVALIDO = "data_ano_invalido";
	public static final String DATA_ANO_1900 = "data_ano_1900";
	public static final String DATA_ANO_POSTERIOR_ANO_CALENDARIO = "data_ano_posterior_ano_calendario";
	public static final String DATA_ANO_ANTERIOR_A_LIMITE = "data_ano_anterior_a_limite";
	/**
	 * CAMPO_INVALIDO has the generic value "campo_invalido". More specific invalid-field keys
	 * elsewhere, such as cpf_invalido, are separate constants and not variants of this one.
	 */
	public static final String CAMPO_INVALIDO = "campo_invalido";  
	
	public static final String ACAO_CANCELAR_ACAO_ATUAL = "acao_cancelar_acao_atual"; 
	
	/**
	 * The value shortens the name's "DATA" to "dt" and joins "posterior_anterior" in one key. The
	 * two gcap_tcm keys below differ only by the ending "_com_saida", so the shorter is an exact
	 * prefix of the longer.
	 */
	public static final String GCAP_DATA_ALIENACAO_POSTERIOR_ANTERIOR="gcap_dt_alienacao_posterior_anterior"; 

	public static final String GCAP_TCM_SEM_DECLARACAO_ESPOLIO = "gcap_tcm_sem_declaracao_espolio";
	public static final String GCAP_TCM_SEM_DECLARACAO_ESPOLIO_COM_SAIDA = "gcap_tcm_sem_declaracao_espolio_com_saida";
	
    public static final String IMPRESSAO_FICHAS_NAO_SELECIONADAS = "impressao_fichas_nao_selecionadas";
    
    public static final String INFORME_RESOLVER_PENDENCIAS = "informe_resolver_pendencias";  
    
    /**
     * These two keys start with "importar_", which their field names do not have. The shared
     * ending "_desistir" is the only other common segment.
     */
    public static final String INFORME_REND_DESISTIR= "importar_informe_rendimentos_desistir";
    public static final String INFORME_PLANO_SAUDE_DESISTIR= "importar_informe_plano_saude_desistir";  
    
    public static final String ARQUIVO_SALVO_SUCESSO = "arquivo_salvo_sucesso";
    
    /**
     * This value is in CamelCase, unlike the underscore keys around it. The CamelCase block
     * earlier is not limited to one place in the file.
     */
    public static final String CONFIRMAR_IMPORTACAO_RENDIMENTOS_DUPLICADOS = "ConfirmarImportacaoRendimentosDuplicados";
    
    // Nuvem
    public static final String NUVEM_INFO_PALAVRA_CHAVE_CRIADA = "nuvem.info.palavra_chave.criada";
    public static final String NUVEM_INFO_DECLARACAO_SALVA = "nuvem.info.declaracao.salva";
    public static final String NUVEM_INFO_COMPLEMENTO_SALVAR_CRIAR = "nuvem.info.complemento.salvar.criar";
    public static final String NUVEM_INFO_DECLARACAO_RECUPERADA = "nuvem.info.declaracao.recuperada";
    public static final String NUVEM_INFO_JA_EXISTE_DECLARACAO = "nuvem.info.ja.existe.declaracao";
    public static final String NUVEM_ERRO_PALAVRA_CHAVE_DIFERENTE_CONFIRMACAO = "nuvem.erro.palavra_chave.diferente.confirmacao";
    public static final String NUVEM_ERRO_PALAVRA_CHAVE_INVALIDA = "nuvem.erro.palavra_chave.invalida";
    public static final String NUVEM_ERRO_RESPOSTA_INVALIDA = "nuvem.erro.resposta.invalida";
    public static final String NUVEM_ERRO_NAO_CONECTADO = "nuvem.erro.nao_conectado";    
    public static final String NUVEM_ERRO_CAPTCHA_NAO_PREENCHIDO = "nuvem.erro.captcha.nao.preenchido";
    public static final String NUVEM_ERRO_SALVAR_SAIDA = "nuvem.erro.salvar.saida";
    public static final String NUVEM_ERRO_SALVAR_ESPOLIO = "nuvem.erro.salvar.espolio";
    public static final String NUVEM_ERRO_SALVAR_RETIFICADORA_VAZIA = "nuvem.erro.salvar.retificadora.vazia";
    /**
     * The segment "dataNascimento" is CamelCase inside a dotted key, so this one value mixes both
     * conventions.
     */
    public static final String NUVEM_ERRO_SALVAR_DATA_NASCIMENTO_VAZIA = "nuvem.erro.salvar.dataNascimento.vazia";
    /**
     * Many save-error keys start with "nuvem.erro.salvar.ficha_invalida.".
     * "nuvem.erro.salvar.fichas_invalidas" differs from that stem by the plural alone.
     */
    public static final String NUVEM_ERRO_SALVAR_FICHAS_INVALIDAS = "nuvem.erro.salvar.fichas_invalidas";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_ENDERECO_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.endereco_exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_REND_ISENTOS_LUCRO_ALIENACAO = "nuvem.erro.salvar.ficha_invalida.rend_isentos_lucro_alienacao";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_RRA = "nuvem.erro.salvar.ficha_invalida.rra";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_DOACOES_ELEITORAIS = "nuvem.erro.salvar.ficha_invalida.docacoes.eleitorais";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_REND_EXIG_SUSP = "nuvem.erro.salvar.ficha_invalida.rend_exig_susp";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_IMPOSTO_PAGO_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.imposto_pago_exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_DOACOES = "nuvem.erro.salvar.ficha_invalida.doacoes";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_ANEXOS = "nuvem.erro.salvar.ficha_invalida.anexos";
    /**
     * The limite_excedido keys share one stem and differ in the last segment. No limit value is
     * stored here; these are only the keys.
     */
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_DEPENDENTES = "nuvem.erro.salvar.limite_excedido.dependentes";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_ALIMENTANDOS = "nuvem.erro.salvar.limite_excedido.alimentandos";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_RENDIMENTOS = "nuvem.erro.salvar.limite_excedido.rendimentos";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_PAGAMENTOS = "nuvem.erro.salvar.limite_excedido.pagamentos";
    public static final String NUVEM_ERRO_COMPACTAR_DECLARACAO = "nuvem.erro.compactar.declaracao";
    public static final String NUVEM_ERRO_DESCOMPACTAR_DECLARACAO = "nuvem.erro.descompactar.declaracao";
    public static final String NUVEM_ERRO_CRIAR_PALAVRA_CHAVE = "nuvem.erro.criar.palavra_chave";
    /**
     * These keys drop the spaces around "=". The formatting has no effect, and the values follow
     * the same dotted form as the rest of the nuvem block.
     */
    public static final String NUVEM_ERRO_SALVAR_ONLINE="nuvem.erro.salvar.online";
    public static final String NUVEM_ERRO_RECUPERAR_ONLINE="nuvem.erro.recuperar.online";
    public static final String NUVEM_ERRO_INESPERADO="nuvem.erro.inesperado";
    public static final String NUVEM_ERRO_SEM_INTERNET="nuvem.erro.sem.internet";
    public static final String NUVEM_ERRO_SERVICO_INDISPONIVEL="nuvem.erro.servico_indisponivel";
    
    /**
     * The favoritos keys use dots, like the nuvem block, and differ only in their last segment,
     * "adicionada" versus "removida".
     */
    public static final String FAVORITOS_FICHA_ADICIONADA = "favoritos.ficha.adicionada";
    public static final String FAVORITOS_FICHA_REMOVIDA = "favoritos.ficha.removida";
    
    public static final String CONFIRMACAO_SUBSTITUICAO_OCUPACAO_PRINCIPAL = "confirmacao_substituicao_ocupacao_principal";
    
    public static final String CONFIRMA_VALOR_BENS_MES = "ConfirmaValorBensMes";
    
    /**
     * This value is camelCase starting in lowercase, another spelling among the conventions used
     * in this interface.
     */
    public static final String INFO_VALOR_RECEBIDO_ANOS_ANTERIORES="infoValorRecebidoAnosAnteriores";

    /**
     * This dotted value reuses the "info." style of the nuvem keys without the "nuvem" segment.
     */
    public static final String INFO_DECLARACAO_TRANSMITIDA="info.declaracao.transmitida";

    /**
     * The value "transmitida_para_preenchimento" leaves out the "confirma" part of the field name.
     */
    public static final String CONFIRMA_TRANSMITIDA_PARA_PREENCHIMENTO="transmitida_para_preenchimento";

	/**
	 * This last constant is an ordinary key like the others. Any key added after it needs a value
	 * that does not collide with an existing one, because the compiler does not check for
	 * duplicate String values.
	 */
	public static final String CONFIRMAR_TRANSMISSAO="confirmar_transmissao";
}
