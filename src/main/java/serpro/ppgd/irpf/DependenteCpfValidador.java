/*
 * Fails a dependente CPF that equals the CPF of any alimentando of the declaração, reached through
 * the owning DependenteObservador. The severity is fixed in the constructor.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Rejects a dependente CPF equal to any alimentando CPF. It reports at severity AVISO whatever
 * severidade is passed.
 */
final class DependenteCpfValidador extends serpro.ppgd.negocio.ValidadorDefault {
	
	DependenteCpfValidador(DependenteObservador o, byte severidade) {
		super(RetornoValidacao.AVISO);
		observador = o;
	}
	
	public final RetornoValidacao validarImplementado() {
		// Walks the alimentandos in iteration order and returns at the first match; an empty list
		// falls through to null.
		Iterator i = observador.declaracao.getAlimentandos().itens().iterator();
		Alimentando a;
		
		while (i.hasNext()) {
			a = (Alimentando)i.next();
			// The validated information is cast to CPF, so this validator must sit on a CPF field.
			// Both sides are compared unformatted, and the message is filled with
			// ConstantesGlobais.ANO_BASE.
			if ((( (CPF) getInformacao()).naoFormatado()).equals(a.getCpf().naoFormatado()))
			return new RetornoValidacao(Mensagens.getMensagem("dependente_cpf_igual_alimentando",new String[]{ConstantesGlobais.ANO_BASE}),getSeveridade());
		}
		
		return null;
		
		
	}
	private DependenteObservador observador;

}
