package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.gui.ModeloRendimentosListaAb;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de rendimentos recebidos acumuladamente (titular ou dependentes): uma linha por
 * rendimento e, ao final, a linha dos totais. A lista dos dependentes tem a coluna do CPF do
 * dependente logo após o item.
 */
public final class ModeloRendAcm extends ModeloRendimentosListaAb<RendAcmTitular> {
	private static final long serialVersionUID = 1L;

	/**
	 * Column titles, indexed by the same numbers as campo below.
	 */
	private static final String[] COLUNAS = { "Item", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"<html><center>Opção de<br>tributação</center></html>",
			"<html><center>Rendimentos<br>tributáveis R$</center></html>",
			"<html><center>Contribuição<br>previdenciária R$</center></html>",
			"<html><center>Pensão<br>alimentícia R$</center></html>",
			"<html><center>Imposto retido<br>na fonte R$</center></html>" };

	public ModeloRendAcm(Colecao<? extends RendAcmTitular> rendimentos, boolean dependentes) {
		super(rendimentos, dependentes, COLUNAS, 4);
	}

	@Override
	protected final Valor valor(RendAcmTitular rendimento, int campo) {
		// Only fields 4 to 7 are monetary values; any other field gives null.
		switch (campo) {
		case 4:
			return rendimento.getRendRecebidos();
		case 5:
			return rendimento.getContribuicaoPrevOficial();
		case 6:
			return rendimento.getPensaoAlimenticia();
		case 7:
			return rendimento.getImpostoRetidoFonte();
		default:
			return null;
		}
	}

	@Override
	protected final Informacao getInformacao(RendAcmTitular rendimento, int campo) {
		switch (campo) {
		// Field -1 is the dependent's CPF, used only by the dependents list.
		case -1:
			return rendimento.getCpfDependente();
		case 1:
			return rendimento.getNiFontePagadora();
		case 2:
			return rendimento.getNomeFontePagadora();
		case 3:
			return rendimento.getOpcaoTributacao();
		default:
			// The remaining fields are the monetary ones, and unknown fields give null.
			return valor(rendimento, campo);
		}
	}
}
