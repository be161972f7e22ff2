/*
 * On each notification, pads ocupação principal with zeros on the left to at least three
 * characters and writes it back. It then clears the registro profissional when the contribuinte's
 * rule finds no registro required for the declaration's AES type.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Observador;

final class OcupacaoRegistroObservador extends Observador {

  //<editor-fold defaultstate="collapsed" desc="Bloco de Atributos">
  private Contribuinte contribuinte;
  /**
   * The declaration supplies the AES type read on every notification.
   */
  private final IdentificadorDeclaracao declaracao;
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc="Bloco de Construtores">
  /**
   * Construtor
   */
  OcupacaoRegistroObservador(Contribuinte contribuinte, IdentificadorDeclaracao declaracao) {
    super();

    this.contribuinte = contribuinte;
    this.declaracao = declaracao;
  }
  //</editor-fold>

  @Override
  public final void notifica(Object origem, String evento, Object valorAntigo, Object valorNovo) {
    // The value read is the formatted one, trimmed, even though the variable is named
    // naoFormatado.
    String naoFormatado = contribuinte.getOcupacaoPrincipal().formatado().trim();

    // Completa com zeros a esquerda ate tres digitos
    while (!naoFormatado.equals("") && naoFormatado.length() < 3) {
      naoFormatado = "0" + naoFormatado;
    }

    contribuinte.getOcupacaoPrincipal().setConteudo(naoFormatado);

    // This step only clears; a registro that the rule requires is left as entered.
    if (!contribuinte.isOcupacaoComRegistroProfissionalObrigatorio(declaracao.getTipoDeclaracaoAES().naoFormatado())) {
      contribuinte.getRegistroProfissional().clear();
    }
  }
}
