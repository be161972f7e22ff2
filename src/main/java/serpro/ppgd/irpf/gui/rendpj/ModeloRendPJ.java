package serpro.ppgd.irpf.gui.rendpj;

import serpro.ppgd.irpf.gui.ModeloRendimentosListaAb;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de rendimentos recebidos de pessoa jurídica (titular ou dependentes): uma linha
 * por fonte pagadora e, ao final, a linha dos totais. A lista dos dependentes tem a coluna do CPF
 * do dependente logo após o item.
 */
public final class ModeloRendPJ extends ModeloRendimentosListaAb<RendPJTitular> {
	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "Item", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"<html><center>Rendimentos<br>recebidos R$</center></html>",
			"<html><center>Contribuição<br>previdenciária R$</center></html>",
			"<html><center>Imposto retido<br>na fonte R$</center></html>", "<html><center>13º salário<br>R$</center></html>",
			"<html><center>IRRF sobre<br>o 13º R$</center></html>" };

	public ModeloRendPJ(Colecao<? extends RendPJTitular> rendimentos, boolean dependentes) {
		super(rendimentos, dependentes, COLUNAS, 3);
	}

	@Override
	protected final Valor valor(RendPJTitular rendimento, int campo) {
		// Fields 3 to 7 match COLUNAS positions 3 to 7. Any other field returns null.
		switch (campo) {
		case 3:
			return rendimento.getRendRecebidoPJ();
		case 4:
			return rendimento.getContribuicaoPrevOficial();
		case 5:
			return rendimento.getImpostoRetidoFonte();
		case 6:
			return rendimento.getDecimoTerceiro();
		case 7:
			return rendimento.getIRRFDecimoTerceiro();
		default:
			return null;
		}
	}

	@Override
	protected final Informacao getInformacao(RendPJTitular rendimento, int campo) {
		switch (campo) {
		// Field -1 is the dependent's CPF. It has no entry in COLUNAS and only appears in the
		// dependents list.
		case -1:
			return rendimento.getCpfDependente();
		case 1:
			return rendimento.getNIFontePagadora();
		case 2:
			return rendimento.getNomeFontePagadora();
		default:
			return valor(rendimento, campo);
		}
	}
}
