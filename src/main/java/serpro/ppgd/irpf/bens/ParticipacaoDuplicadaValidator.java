package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ParticipacaoDuplicadaValidator extends ValidadorDefault {
  private ColecaoItemPercentualParticipacaoInventario inventario;

  ParticipacaoDuplicadaValidator(ColecaoItemPercentualParticipacaoInventario inventario, byte severidade) {
    super(RetornoValidacao.ERRO);
    this.inventario = inventario;
  }

  @Override
  public final RetornoValidacao validarImplementado() {
    // Rejects the field's unformatted value when the inventory already reports that heir as
    // duplicated; the result always carries severity ERRO.
    if (inventario.isHerdeiroDuplicado(getInformacao().naoFormatado()))
      return new RetornoValidacao(
          Mensagens.getMensagem("bem_participacao_duplicada"), RetornoValidacao.ERRO);
    return null;
  }
}
