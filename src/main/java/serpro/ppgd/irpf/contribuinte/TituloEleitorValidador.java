/*
 * Runs the library voter-title check. On failure, it replaces the message of the returned result
 * with the "titulo_eleitoral_invalido" text; a pass returns null.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorTituloEleitor;

final class TituloEleitorValidador extends ValidadorTituloEleitor {

  @Override
  public RetornoValidacao validarImplementado() {
    RetornoValidacao rv;

    // Only a non-null result means failure, so the message is replaced only on that path.
    if ((rv = super.validarImplementado()) != null) {
      rv.setMensagemValidacao(Mensagens.getMensagem("titulo_eleitoral_invalido"));
    }

    return rv;
  }
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  TituloEleitorValidador(Contribuinte contribuinte, byte severidade) {
    super(RetornoValidacao.ERRO);
  }
  //</editor-fold>
}
