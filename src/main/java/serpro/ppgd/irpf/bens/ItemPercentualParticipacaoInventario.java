/*
 * Represents one heir's line in an inventory share table: CPF/CNPJ, name and percentage of
 * participation. The constructor attaches the validators. The CPF/CNPJ is checked for format and
 * for repetition within the owning collection, and a percentage above 100,00 gets its own message
 * before the base blank check runs.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

public class ItemPercentualParticipacaoInventario extends ObjetoNegocio {

	private NI ni = new NI(this, "CPF/CNPJ");
	private Alfa nome = new Alfa(this, "Nome");
	private Valor percentual = new Valor(this, "Percentual de Participação");

	public ItemPercentualParticipacaoInventario(ColecaoItemPercentualParticipacaoInventario colecao) {
		ni.addValidador(new ValidadorNI(RetornoValidacao.ERRO));
		// The duplicate check scans the collection passed in. This is why items should come from
		// that collection's instanciaNovoObjeto, which passes itself.
		ni.addValidador(new ParticipacaoDuplicadaValidator(colecao, RetornoValidacao.ERRO));
		percentual.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("bem_percentual_branco")) {
			@Override
			public RetornoValidacao validarImplementado() {
				// Only values strictly above 100,00 take this branch. For example, 150,00 returns
				// the invalid-percentage message, while 100,00 is not greater and falls through to
				// the base check, which was built with the blank-percentage message.
				if (getInformacao() instanceof Valor && ((Valor) getInformacao()).comparacao(">", "100,00")) {
					return new RetornoValidacao(Mensagens.getMensagem("bem_percentual_invalido"), getSeveridade());
				}
				return super.validarImplementado();
			}
		});
	}

	public NI getNi() {
		return ni;
	}

	public Alfa getNome() {
		return nome;
	}

	public Valor getPercentual() {
		return percentual;
	}
}
