/*
 * Opens the keyword panel to save a declaration online or to recover one. Only Boolean.TRUE gives
 * the "Salvar On-line" label, while FALSE or null give "Recuperar On-line".
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;

/**
 * Salvar (TRUE) ou recuperar (FALSE) uma declaração on-line; sem identificador, a declaração
 * aberta.
 */
public final class AcaoSalvarOnline extends ActionBase {

	private static final long serialVersionUID = 1L;

	private final Boolean salvar;
	private final IdentificadorDeclaracao identificador;

	public AcaoSalvarOnline(Boolean salvar, IdentificadorDeclaracao identificador) {
		super(Boolean.TRUE.equals(salvar) ? "Salvar On-line" : "Recuperar On-line");
		this.salvar = salvar;
		this.identificador = identificador;
	}

	@Override
	protected void performAction(ActionEvent e) {
		IdentificadorDeclaracao id = identificador;
		// With no identifier and no open declaration, id stays null and the panel is still opened
		// with it.
		if (id == null && GerenciadorTelas.temDeclaracaoAberta()) {
			GerenciadorTelas.prepararImpressao();
			id = GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao();
		}
		// The dialog title is the action's NAME, set in the constructor from the flag.
		Mensagens.exibirDialogo(new PainelInformarPalavraChave(salvar, id), true, (String) getValue(NAME), false);
	}
}
