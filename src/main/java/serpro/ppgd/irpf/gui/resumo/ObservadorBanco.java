package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

/**
 * Quando o banco muda no modelo, atualiza a visibilidade da Operação, a máscara da conta e o
 * tamanho do DV.
 */
final class ObservadorBanco extends Observador {

	private PainelAbaInformacoesBancarias painel;

	private final Codigo banco;

	ObservadorBanco(PainelAbaInformacoesBancarias painel, Codigo banco) {
		this.painel = painel;
		this.banco = banco;
	}

	@Override
	public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
		// Ignores the event arguments and rereads banco, so every notification reapplies the
		// Operação visibility, DV size and mask from the current code.
		boolean exibeOperacao = "104".equals(banco.naoFormatado());
		painel.labelOperacao.setVisible(exibeOperacao);
		painel.operacao.setVisible(exibeOperacao);
		painel.ajustarTamanhoDv(banco.naoFormatado());
		PainelAbaInformacoesBancarias.atualizarMascara(painel, banco);
	}
}
