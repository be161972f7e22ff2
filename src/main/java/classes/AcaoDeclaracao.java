package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Troca a forma de tributação (deduções legais / desconto simplificado) da declaração dada ou da
 * aberta. O comando do evento diz a opção pedida; sem opção reconhecível, inverte a atual.
 */
public final class AcaoDeclaracao extends ActionBase {

	private static final long serialVersionUID = 1L;

	private final DeclaracaoIRPF declaracao;

	public AcaoDeclaracao() {
		this(null);
	}

	public AcaoDeclaracao(DeclaracaoIRPF declaracao) {
		super();
		this.declaracao = declaracao;
	}

	@Override
	protected void performAction(ActionEvent e) {
		// An action built without a declaration follows whichever one is open when it is clicked.
		// With none open it does nothing.
		DeclaracaoIRPF dec = declaracao != null ? declaracao : GerenciadorTelas.getDeclaracao();
		if (dec == null) {
			return;
		}
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		String novoTipo = tipoPedido(e == null ? null : e.getActionCommand(), id.isCompleta());
		// Asking for the option already set does nothing: there is no confirmation and no save.
		if (novoTipo.equals(id.getTipoDeclaracao().naoFormatado())) {
			return;
		}
		String opcao = IdentificadorDeclaracao.TIPO_COMPLETA.equals(novoTipo) ? "deduções legais (Completa)"
				: "desconto simplificado (Simplificada)";
		if (!Mensagens.confirmar("Confirma a opção pela tributação utilizando " + opcao + "?")) {
			return;
		}
		// The new option is written and saved only after the user confirms.
		id.getTipoDeclaracao().setConteudo(novoTipo);
		GerenciadorTelas.salvaDeclaracao(dec);
	}

	/** "0" (completa) ou "1" (simplificada) conforme o texto do comando. */
	static String tipoPedido(String comando, boolean completaAtual) {
		// "simplificad" is tested first, so a command naming both options picks simplificada. A
		// null, empty or unrecognised command toggles the current option.
		String texto = comando == null ? "" : comando.toLowerCase();
		if (texto.contains("simplificad")) {
			return IdentificadorDeclaracao.TIPO_SIMPLIFICADA;
		}
		if (texto.contains("completa") || texto.contains("dedu")) {
			return IdentificadorDeclaracao.TIPO_COMPLETA;
		}
		return completaAtual ? IdentificadorDeclaracao.TIPO_SIMPLIFICADA : IdentificadorDeclaracao.TIPO_COMPLETA;
	}
}
