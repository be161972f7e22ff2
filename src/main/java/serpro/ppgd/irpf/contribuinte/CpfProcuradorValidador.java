/*
 * Runs the library CPF check on the procurador CPF only when exterior is SIM. Before delegating,
 * it sets the "cpf_procurador_invalido" message on the validator; for any other exterior value it
 * returns null.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

final class CpfProcuradorValidador extends ValidadorCPF {

  @Override
  public RetornoValidacao validarImplementado() {
    if (contribuinte.exterior.formatado().equals(Logico.SIM)) {
      // Other validators here write the message onto the returned result. This one stores the
      // message on the validator before the base call.
      super.setMensagemValidacao(Mensagens.getMensagem("cpf_procurador_invalido"));
      return super.validarImplementado();
    } else {
      return null;
    }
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
  CpfProcuradorValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);

    this.contribuinte = contribuinte;
  }
  //</editor-fold>
}
