package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import serpro.ppgd.irpf.gui.ModeloRendimentosListaAb;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de rendimentos de pessoa jurídica com exigibilidade suspensa (titular ou
 * dependentes): uma linha por fonte pagadora e, ao final, a linha dos totais. A lista dos
 * dependentes tem a coluna do CPF do dependente logo após o item.
 */
public final class ModeloRendPJComExigibilidade extends ModeloRendimentosListaAb<RendPJComExigibilidadeTitular> {
	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "Item", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"<html><center>Rendimentos<br>tributáveis R$</center></html>",
			"<html><center>Depósito<br>judicial R$</center></html>" };

	public ModeloRendPJComExigibilidade(Colecao<? extends RendPJComExigibilidadeTitular> rendimentos, boolean dependentes) {
		// Fields 1 and 2 are text. The value fields go through valor.
		super(rendimentos, dependentes, COLUNAS, 3);
	}

	@Override
	protected final Valor valor(RendPJComExigibilidadeTitular rendimento, int campo) {
		// Only field 3 is the taxable income. Every other field reads the judicial deposit, which
		// sits at COLUNAS position 4.
		return campo == 3 ? rendimento.getRendExigSuspensa() : rendimento.getDepositoJudicial();
	}

	@Override
	protected final Informacao getInformacao(RendPJComExigibilidadeTitular rendimento, int campo) {
		switch (campo) {
		// Field -1 is the dependent's CPF, used only in the dependents list.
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
