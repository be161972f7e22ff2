package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Runs the base check only for an ajuste declaration marked exterior Logico.SIM. It is built with
 * severity AVISO, unlike the ERRO used by the other validators here.
 */
final class AjusteExteriorValidador extends ValidadorDeclaracaoBase {

  @Override
  public RetornoValidacao validarImplementado() {
    return contribuinte.identificadorDeclaracao.isAjuste() && contribuinte.exterior.formatado().equals(Logico.SIM) ? super.validarImplementado() : null;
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
  AjusteExteriorValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.AVISO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
