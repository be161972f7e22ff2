/*
 * Flags an ajuste declaration whose contribuinte is marked exterior SIM when the procurador CPF
 * equals the declarant's own CPF. The result is built here, with the
 * "saida_cpf_procurador_igual_contribuinte" message and getSeveridade(), and the base validation
 * is never called.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class CpfProcuradorIgualContribuinteValidador extends ValidadorDefault {

  public RetornoValidacao validarImplementado() {
    // Both conditions must hold before the CPFs are read; any other declaration type or exterior
    // value returns null.
    if (contribuinte.identificadorDeclaracao.isAjuste()) {
      if (contribuinte.exterior.formatado().equals(Logico.SIM)) {

        // Both CPFs are compared unformatted, so different masks cannot hide a match; any two
        // equal strings, blank ones included, trigger the result.
        if (contribuinte.getCpfProcurador().naoFormatado().equals(contribuinte.identificadorDeclaracao.getCpf().naoFormatado())) {
          return new RetornoValidacao(Mensagens.getMensagem("saida_cpf_procurador_igual_contribuinte"), getSeveridade());
        }
      }
    }

    return null;
  }
  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  /**
   * Atributo - contribuinte
   */
  private Contribuinte contribuinte;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  CpfProcuradorIgualContribuinteValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
